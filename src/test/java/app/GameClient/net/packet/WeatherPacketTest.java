/*
 * Round-trips the weather packet, which holds two motion values, a count and three parallel arrays
 * of that length: one of shorts and two of bytes. Besides field equality it checks the reported
 * size against the written bytes, that a count above the signed 16-bit range comes back unchanged,
 * and that handle calls the handler's WeatherPacket overload.
 */
package app.GameClient.net.packet;

import static org.junit.jupiter.api.Assertions.*;

import app.Packet;
import app.app.app.app.PacketHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class WeatherPacketTest {

    /**
     * Writes the packet, asserts that getSize matches the byte count, then reads the bytes into a
     * new packet and returns it for the field checks.
     */
    private static WeatherPacket roundTrip(WeatherPacket sent) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        assertEquals(sent.getSize(), bytes.size());
        WeatherPacket got = new WeatherPacket();
        got.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        return got;
    }

    @Test
    void roundTripWithItsSize() throws IOException {
        WeatherPacket sent = new WeatherPacket();
        sent.motionX = -2;
        sent.motionY = 31;
        sent.count = 3;
        // Each array holds count entries; the short array includes a negative and a large value so
        // that any loss of sign or width would show.
        sent.rainHeight = new short[] { 1, -300, 4095 };
        sent.ridingEntity = new byte[] { 7, 0, -1 };
        sent.BlockGetter = new byte[] { 9, 8, 15 };
        WeatherPacket got = roundTrip(sent);
        // With a count of 3 the arrays take 3×2 + 3 + 3 = 12 of the 22 bytes, and the rest goes to
        // the motion values and the count.
        assertEquals(22, sent.getSize());
        assertEquals(-2, got.motionX);
        assertEquals(31, got.motionY);
        assertEquals(3, got.count);
        assertArrayEquals(sent.rainHeight, got.rainHeight);
        assertArrayEquals(sent.ridingEntity, got.ridingEntity);
        assertArrayEquals(sent.BlockGetter, got.BlockGetter);
    }

    @Test
    void countAbove32767IsReadAsUnsigned() throws IOException {
        WeatherPacket sent = new WeatherPacket();
        // 40000 exceeds 32767, so a count read as a signed short would come back negative; the
        // arrays match the count so that the write stays consistent.
        sent.count = 40000;
        sent.rainHeight = new short[40000];
        sent.ridingEntity = new byte[40000];
        sent.BlockGetter = new byte[40000];
        assertEquals(40000, roundTrip(sent).count);
    }

    @Test
    void handsItselfToItsTypedHandler() {
        Packet[] seen = new Packet[1];
        WeatherPacket packet = new WeatherPacket();
        // Only the WeatherPacket overload is overridden, so a call to any other overload would
        // leave the array empty.
        packet.handle(new PacketHandler() {
            @Override
            public void handle(WeatherPacket p) {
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
