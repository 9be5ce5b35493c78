/*
 * A network packet that carries position (x, y, stance, z) and rotation (yaw, pitch). Both
 * constructors set hasPosition and hasRotation. The empty constructor leaves the values for read
 * to fill, while the other takes them directly. read and write exchange the six values in one
 * fixed order and then hand over to the superclass. getPacketId gives the fixed id 41 for this
 * type.
 */
package GameClient.GameClient.GameClient.GameClient;

import app.PositionPacket;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PositionRotationPacket extends PositionPacket {
    public PositionRotationPacket() {
        super();
        hasPosition = true;
        hasRotation = true;
    }
    
    /**
     * There is no explicit super() call here, but Java still runs the superclass's no-argument
     * constructor first.
     */
    public PositionRotationPacket(double xIn, double yIn, double stanceIn, double zIn, float yawIn, float pitchIn, boolean onGroundIn) {
        x = xIn;
        y = yIn;
        stance = stanceIn;
        z = zIn;
        yaw = yawIn;
        pitch = pitchIn;
        // This class's write never emits onGround, so whether it travels depends on the
        // superclass.
        onGround = onGroundIn;
        hasPosition = true;
        hasRotation = true;
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        // Fields are read in the same order write emits them, with superclass data last; changing
        // either order shifts every later value.
        x = stream.readDouble();
        y = stream.readDouble();
        stance = stream.readDouble();
        z = stream.readDouble();
        yaw = stream.readFloat();
        pitch = stream.readFloat();
        super.read(stream);
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeDouble(x);
        stream.writeDouble(y);
        stream.writeDouble(stance);
        stream.writeDouble(z);
        stream.writeFloat(yaw);
        stream.writeFloat(pitch);
        // Superclass data follows this class's six values, as in read; four doubles at 8 bytes and
        // two floats at 4 put 40 bytes before it.
        super.write(stream);
    }

    @Override
    public int getPacketId() {
        return 41;
    }

}
