/*
 * Tests a packet that carries an int and a mob type. It writes as two ints, eight bytes in all,
 * reads back the same values and reports packet id 8. A mob index outside the enum's range makes
 * it throw an IOException, and the packet hands itself to the matching handler overload.
 */
package app.GameClient.network.packet;

import static org.junit.jupiter.api.Assertions.*;

import app.Packet;
import app.app.app.app.MobType;
import app.app.app.app.PacketHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class MobMotionPacketTest {

    /**
     * Builds a stream of two raw ints, so that read can be fed values that write never produces.
     */
    private static DataInputStream ints(int a, int b) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(a);
        out.writeInt(b);
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    void roundTripWithItsIdAndSize() throws IOException {
        MobMotionPacket sent = new MobMotionPacket(42, MobType.HINGY);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        // The mob type travels as an int index, so the whole packet is two ints.
        assertEquals(8, bytes.size());
        MobMotionPacket got = new MobMotionPacket();
        got.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(42, got.motionX);
        assertEquals(MobType.HINGY, got.mobType);
        assertEquals(8, got.getPacketId());
    }

    @Test
    void refusesAnUnknownMobIndex() {
        // values().length is one past the last valid index and -1 is below the first; both must
        // fail as IOException, not as an array index error.
        assertThrows(IOException.class, () -> new MobMotionPacket().read(ints(1, MobType.values().length)));
        assertThrows(IOException.class, () -> new MobMotionPacket().read(ints(1, -1)));
    }

    @Test
    void handsItselfToItsTypedHandler() {
        Packet[] seen = new Packet[1];
        MobMotionPacket packet = new MobMotionPacket(1, MobType.NULL);
        packet.handle(new PacketHandler() {
            @Override
            public void handle(MobMotionPacket p) {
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
