// Stand-in for the host protocol's packet base: a packet reads and writes its payload on a data
// stream, reports the payload size, and hands itself to the matching typed PacketHandler.handle.
package app;

import app.app.app.app.PacketHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class Packet {

    /** Set by packets that carry a large payload (WeatherPacket). */
    public boolean bounceCount;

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
        return -1;
    }
}
