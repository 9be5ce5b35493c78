package GameClient.GameClient.GameClient.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import app.PositionPacket;
import app.app.app.app.PacketHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

class PositionRotationPacketTest {

    @Test
    void roundTripWithItsIdAndSize() throws IOException {
        PositionRotationPacket sent = new PositionRotationPacket(1.5, -64.25, 66.0, 1e9, 90.5f, -12f, true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        assertEquals(41, sent.getSize());
        assertEquals(sent.getSize(), bytes.size());
        PositionRotationPacket got = new PositionRotationPacket();
        got.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(1.5, got.x);
        assertEquals(-64.25, got.y);
        assertEquals(66.0, got.stance);
        assertEquals(1e9, got.z);
        assertEquals(90.5f, got.yaw);
        assertEquals(-12f, got.pitch);
        assertTrue(got.onGround);
        assertEquals(41, got.getPacketId());
    }

    @Test
    void ownValuesComeBeforeTheParentsFlag() throws IOException {
        PositionRotationPacket sent = new PositionRotationPacket(0, 0, 0, 0, 0f, 0f, true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        assertEquals(1, bytes.toByteArray()[40]);
    }

    @Test
    void handsItselfToThePositionHandler() {
        PositionPacket[] seen = new PositionPacket[1];
        PositionRotationPacket packet = new PositionRotationPacket();
        packet.handle(new PacketHandler() {
            @Override
            public void handle(PositionPacket p) {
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
