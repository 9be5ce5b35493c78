package GameClient.GameClient.GameClient.GameClient;

import app.PositionPacket;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RainEntity extends PositionPacket {
    public RainEntity() {
        super();
        stepDistance = true;
        rainAlphas = true;
    }
    
    public RainEntity(double blockx, double blocky, double goalHeight, double rheightIn, float BlockGetterID, float rainIntensityIn, boolean rainAlphasIn) {
        motionX = blockx;
        motionY = blocky;
        ridingEntity = goalHeight;
        rainHeight = rheightIn;
        BlockGetter = BlockGetterID;
        rainIntensity = rainIntensityIn;
        yawOffset = rainAlphasIn;
        stepDistance = true;
        rainAlphas = true;
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        // Fields are read in the same order write emits them, with superclass data last; changing
        // either order shifts every later value.
        motionX = stream.readDouble();
        motionY = stream.readDouble();
        ridingEntity = stream.readDouble();
        rainHeight = stream.readDouble();
        BlockGetter = stream.readFloat();
        rainIntensity = stream.readFloat();
        super.read(stream);
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeDouble(motionX);
        stream.writeDouble(motionY);
        stream.writeDouble(ridingEntity);
        stream.writeDouble(rainHeight);
        stream.writeFloat(BlockGetter);
        stream.writeFloat(rainIntensity);
        // Superclass data follows this class's six values, as in read; four doubles at 8 bytes and
        // two floats at 4 put 40 bytes before it.
        super.write(stream);
    }

    @Override
    public int getPacketId() {
        return 41;
    }

}
