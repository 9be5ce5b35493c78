// Stand-in for the host protocol's spawn position packet: the world's spawn point (what the
// compass points at). Hands itself to PacketHandler.handle(SpawnPacket).
package app;

import app.app.app.app.PacketHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SpawnPacket extends Packet {

    public int x;
    public int y;
    public int z;

    public SpawnPacket() {
    }

    public SpawnPacket(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        x = stream.readInt();
        y = stream.readInt();
        z = stream.readInt();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(x);
        stream.writeInt(y);
        stream.writeInt(z);
    }

    @Override
    public int getSize() {
        return 12;
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }
}
