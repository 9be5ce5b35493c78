// Stand-in for the host protocol's position packet: the on-ground flag, plus fields for a position
// (four doubles) and a rotation (two floats) that subclasses write when hasPosition (position) or
// hasRotation (rotation) is set.
package app;

import app.app.app.app.PacketHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PositionPacket extends Packet {

    public double x;
    public double y;
    public double stance;
    public double z;
    public float yaw;
    public float pitch;
    /** On the ground. */
    public boolean onGround;
    /** Carries a position. */
    public boolean hasPosition;
    /** Carries a rotation. */
    public boolean hasRotation;

    public PositionPacket() {
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        onGround = stream.read() != 0;
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.write(onGround ? 1 : 0);
    }

    @Override
    public int getSize() {
        return 1 + (hasPosition ? 32 : 0) + (hasRotation ? 8 : 0);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }
}
