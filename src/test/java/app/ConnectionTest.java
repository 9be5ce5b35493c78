package app;

import static org.junit.jupiter.api.Assertions.*;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import app.app.app.app.PacketHandler;

class ConnectionTest {

    static class Recorder extends PacketHandler {
        final List<Packet> seen = new ArrayList<>();

        @Override
        public void handle(ChatPacket p) {
            seen.add(p);
        }

        @Override
        public void handle(SpawnPacket p) {
            seen.add(p);
        }

        @Override
        public boolean dispatch() {
            return true;
        }
    }

    @Test
    void writesPacketsToTheSocketAndDispatchesWhatComesBack() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            Recorder handler = new Recorder();
            Connection connection = new Connection(new Socket("127.0.0.1", server.getLocalPort()), handler);
            try (Socket peer = server.accept()) {
                DataInputStream in = new DataInputStream(peer.getInputStream());
                DataOutputStream out = new DataOutputStream(peer.getOutputStream());

                connection.send(new LoginPacket(0, "Tester"));
                Packet login = Packet.readPacket(in);
                assertTrue(login instanceof LoginPacket);
                assertEquals("Tester", ((LoginPacket) login).name);

                Packet.writePacket(new ChatPacket("hello"), out);
                Packet.writePacket(new SpawnPacket(1, 70, -3), out);
                out.flush();
                long until = System.currentTimeMillis() + 5000L;
                while (handler.seen.size() < 2 && System.currentTimeMillis() < until) {
                    connection.processReadPackets();
                    Thread.sleep(10L);
                }
                assertEquals(2, handler.seen.size());
                assertEquals("hello", ((ChatPacket) handler.seen.get(0)).message);
                SpawnPacket spawn = (SpawnPacket) handler.seen.get(1);
                assertEquals(1, spawn.x);
                assertEquals(70, spawn.y);
                assertEquals(-3, spawn.z);
                assertNull(connection.closedReason);
                connection.close("done");
                assertEquals("done", connection.closedReason);
            }
        }
    }

    @Test
    void withoutASocketSendOnlyQueues() {
        Connection connection = new Connection();
        ChatPacket chat = new ChatPacket("queued");
        connection.send(chat);
        assertEquals(List.of(chat), connection.outgoing);
    }

    @Test
    void registeredPacketsKeepTheirNumbers() {
        assertEquals(1, new LoginPacket().getPacketId());
        assertEquals(8, new app.GameClient.network.packet.MobMotionPacket().getPacketId());
        assertEquals(41, new GameClient.GameClient.GameClient.GameClient.RainEntity().getPacketId());
        assertEquals(-1, new IgnoredPacket().getPacketId());
    }
}
