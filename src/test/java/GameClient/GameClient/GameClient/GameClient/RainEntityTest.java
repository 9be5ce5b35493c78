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

class RainEntityTest {

    @Test
    void roundTripWithItsIdAndSize() throws IOException {
        RainEntity sent = new RainEntity(1.5, -64.25, 66.0, 1e9, 90.5f, -12f, true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        assertEquals(41, sent.getSize());
        assertEquals(sent.getSize(), bytes.size());
        RainEntity got = new RainEntity();
        got.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(1.5, got.motionX);
        assertEquals(-64.25, got.motionY);
        assertEquals(66.0, got.ridingEntity);
        assertEquals(1e9, got.rainHeight);
        assertEquals(90.5f, got.BlockGetter);
        assertEquals(-12f, got.rainIntensity);
        assertTrue(got.yawOffset);
        assertEquals(41, got.getPacketId());
    }

    @Test
    void ownValuesComeBeforeTheParentsFlag() throws IOException {
        RainEntity sent = new RainEntity(0, 0, 0, 0, 0f, 0f, true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        assertEquals(1, bytes.toByteArray()[40]);
    }

    @Test
    void handsItselfToThePositionHandler() {
        PositionPacket[] seen = new PositionPacket[1];
        RainEntity packet = new RainEntity();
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
