/*
 * Tests that two client packets survive a write and read through in-memory data streams, and that
 * each packet calls the handler overload for its own type. The shared roundTrip helper writes one
 * instance, checks the byte count against getSize, reads the bytes into a fresh instance and
 * checks nothing is left over. A field that is written but not read, or read but not written,
 * fails either the size check or the leftover check.
 */
package app.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import app.Packet;
import app.app.app.app.PacketHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class PacketRoundTripTest {

    /**
     * Returns the received instance filled from sent's bytes; the caller passes a new instance of
     * the same packet type, so the typed result can be checked field by field.
     */
    static <T extends Packet> T roundTrip(Packet sent, T received) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        // Fails if getSize disagrees with the number of bytes write actually produced.
        assertEquals(sent.getSize(), bytes.size());
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        received.read(in);
        // Zero bytes left means read consumed exactly what write produced, no more and no less.
        assertEquals(0, in.available());
        return received;
    }

    @Test
    void entityPositionPacketRoundTrip() throws IOException {
        EntityPositionPacket sent = new EntityPositionPacket();
        sent.motionX = 123456;
        sent.motionZ = -300;
        // Negative values are included so a lost sign shows up after the round trip.
        sent.rainHeight = -7;
        sent.ridingEntity = 200;
        sent.BlockGetter = 5;
        EntityPositionPacket got = roundTrip(sent, new EntityPositionPacket());
        // The stated size is checked against a fixed total for this packet's five fields.
        assertEquals(12, sent.getSize());
        assertEquals(123456, got.motionX);
        assertEquals(-300, got.motionZ);
        assertEquals(-7, got.rainHeight);
        assertEquals(200, got.ridingEntity);
        assertEquals(5, got.BlockGetter);
    }

    @Test
    void motionPacketRoundTrip() throws IOException {
        MotionPacket sent = new MotionPacket();
        sent.primaryValue = 3;
        sent.motionX = -9;
        MotionPacket got = roundTrip(sent, new MotionPacket());
        assertEquals(8, sent.getSize());
        assertEquals(3, got.primaryValue);
        assertEquals(-9, got.motionX);
    }

    @Test
    void eachPacketHandsItselfToItsTypedHandler() {
        StringBuilder seen = new StringBuilder();
        PacketHandler handler = new PacketHandler() {
            @Override
            public void handle(EntityPositionPacket p) {
                seen.append("entityPosition ");
            }

            @Override
            public void handle(MotionPacket p) {
                seen.append("motion");
            }

            @Override
            public boolean dispatch() {
                return false;
            }
        };
        new EntityPositionPacket().handle(handler);
        new MotionPacket().handle(handler);
        // The joined text shows that each packet reached its own overload, once each, and in call
        // order.
        assertEquals("entityPosition motion", seen.toString());
    }
}
