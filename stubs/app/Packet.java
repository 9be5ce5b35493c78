// Stand-in for the host protocol's packet base: a packet reads and writes its payload on a data
// stream, reports the payload size, and hands itself to the matching typed PacketHandler.handle.
package app;

import app.app.app.app.PacketHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class Packet {

    /** Set by packets that carry a large payload (WeatherPacket). */
    public boolean hasLargePayload;

    /** Reads the payload; a packet without one reads nothing. */
    public void read(DataInputStream stream) throws IOException {
    }

    /** Writes the payload; a packet without one writes nothing. */
    public void write(DataOutputStream stream) throws IOException {
    }

    /** Payload size in bytes, as read and write use it. */
    public int getSize() {
        return 0;
    }

    public abstract void handle(PacketHandler handler);

    /** The packet's number on the wire; -1 for a packet that has none of its own. */
    public int getPacketId() {
        Integer id = ids.get(getClass());
        return id == null ? -1 : id;
    }

    // The wire's packet numbers: one byte before each packet's payload.
    private static final Map<Integer, Class<? extends Packet>> byId = new HashMap<>();
    private static final Map<Class<? extends Packet>, Integer> ids = new HashMap<>();

    static void register(int id, Class<? extends Packet> type) {
        byId.put(id, type);
        ids.put(type, id);
    }

    static {
        register(0, PingPacket.class);
        register(1, LoginPacket.class);
        register(3, ChatPacket.class);
        register(4, TimerPacket.class);
        register(6, SpawnPacket.class);
        register(8, app.GameClient.network.packet.MobMotionPacket.class);
        register(10, PositionPacket.class);
        register(20, app.GameClient.EntityPositionPacket.class);
        register(28, app.GameClient.MotionPacket.class);
        register(41, GameClient.GameClient.GameClient.GameClient.PositionRotationPacket.class);
        register(50, app.GameClient.core.render.PixelPacket.class);
        register(51, app.GameClient.net.packet.WeatherPacket.class);
        register(200, app.GameClient.net.packet.ServerPacket.class);
        register(255, LeavePacket.class);
    }

    /** Reads one packet (number, then payload); null at the end of the stream. */
    public static Packet readPacket(DataInputStream in) throws IOException {
        int id = in.read();
        if (id == -1) {
            return null;
        }
        Class<? extends Packet> type = byId.get(id);
        if (type == null) {
            throw new IOException("Bad packet id " + id);
        }
        Packet packet;
        try {
            packet = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IOException("Cannot make packet " + id, e);
        }
        packet.read(in);
        return packet;
    }

    /** Writes the packet's number, then its payload. */
    public static void writePacket(Packet packet, DataOutputStream out) throws IOException {
        out.write(packet.getPacketId());
        packet.write(out);
    }
}
