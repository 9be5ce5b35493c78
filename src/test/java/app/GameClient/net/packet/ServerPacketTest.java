/*
 * Writes a packet built from an action, two values and a player id and checks its byte count
 * against getSize. It then reads the bytes into an empty packet and expects each field back in the
 * constructor's order.
 */
package app.GameClient.net.packet;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.jupiter.api.Test;

class ServerPacketTest {

    @Test
    void fieldsComeBackInOrderWithTheReportedSize() throws Exception {
        // Each field gets a different value, so any two fields swapped on the way would show up as
        // a mismatch.
        ServerPacket sent = new ServerPacket(0, 4, 1, 77);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        assertEquals(sent.getSize(), bytes.size());
        ServerPacket got = new ServerPacket();
        got.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(0, got.action);
        assertEquals(4, got.value);
        assertEquals(1, got.value2);
        assertEquals(77, got.playerId);
    }
}
