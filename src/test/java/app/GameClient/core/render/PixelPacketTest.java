/*
 * Checks that the packet writes its two motion fields and reads them back, that its reported size
 * equals the bytes actually written, and that handle passes the packet to the handler overload for
 * its own type.
 */
package app.GameClient.core.render;

import static org.junit.jupiter.api.Assertions.*;

import app.Packet;
import app.app.app.app.PacketHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class PixelPacketTest {

    @Test
    void roundTripWithItsSize() throws IOException {
        PixelPacket sent = new PixelPacket();
        sent.motionX = 17;
        sent.motionY = -4;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        // Comparing getSize with the real byte count keeps the two from drifting apart.
        assertEquals(8, sent.getSize());
        assertEquals(sent.getSize(), bytes.size());
        PixelPacket got = new PixelPacket();
        got.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(17, got.motionX);
        assertEquals(-4, got.motionY);
    }

    @Test
    void handsItselfToItsTypedHandler() {
        Packet[] seen = new Packet[1];
        PixelPacket packet = new PixelPacket();
        // The anonymous handler overrides only the PixelPacket overload and dispatch. The
        // one-element array lets the inner class record the packet it receives so that the test
        // can check it afterwards by identity.
        packet.handle(new PacketHandler() {
            @Override
            public void handle(PixelPacket p) {
                seen[0] = p;
            }

            @Override
            public boolean dispatch() {
                return false;
            }
        });
        assertSame(packet, seen[0]);
    }
}
