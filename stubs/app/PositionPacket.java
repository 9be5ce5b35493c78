// Stand-in for the host protocol's position packet: the on-ground flag, plus fields for a position
// (four doubles) and a rotation (two floats) that subclasses write when stepDistance (position) or
// rainAlphas (rotation) is set.
package app;

import app.app.app.app.PacketHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PositionPacket extends Packet {

    public double motionX;
    public double motionY;
    public double ridingEntity;
    public double rainHeight;
    public float BlockGetter;
    public float rainIntensity;
    /** On the ground. */
    public boolean yawOffset;
    /** Carries a position. */
    public boolean stepDistance;
    /** Carries a rotation. */
    public boolean rainAlphas;

    public PositionPacket() {
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        yawOffset = stream.read() != 0;
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.write(yawOffset ? 1 : 0);
    }

    @Override
    public int getSize() {
        return 1 + (stepDistance ? 32 : 0) + (rainAlphas ? 8 : 0);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }
}
