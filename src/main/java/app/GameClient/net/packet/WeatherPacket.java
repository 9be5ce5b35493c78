/*
 * Carries two ints and three parallel arrays of count entries (one short array and two byte
 * arrays), flagged as a large payload. read fills the fields from a stream and write emits them in
 * the same order, so both sides must keep that layout; handle hands the packet to the handler.
 */
package app.GameClient.net.packet;

import app.Packet;
import app.app.app.app.PacketHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class WeatherPacket extends Packet {

    public int motionX;
    public int motionY;
    public short[] rainHeight;
    public byte[] ridingEntity;
    public byte[] BlockGetter;
    public int count;

    public WeatherPacket() {
        hasLargePayload = true;
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        motionX = stream.readInt();
        motionY = stream.readInt();
        // Masking reads the short as unsigned, so count ranges from 0 to 65535 and is never
        // negative when sizing the arrays.
        count = stream.readShort() & 0xFFFF;
        rainHeight = new short[count];
        ridingEntity = new byte[count];
        BlockGetter = new byte[count];

        for (int i = 0; i < count; i++) {
            rainHeight[i] = stream.readShort();
        }

        stream.readFully(ridingEntity);
        stream.readFully(BlockGetter);
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(motionX);
        stream.writeInt(motionY);
        stream.writeShort(count);

        for (int i = 0; i < count; i++) {
            stream.writeShort(rainHeight[i]);
        }

        // Whole arrays are written, so each must hold exactly count entries to match the
        // reader.
        stream.write(ridingEntity);
        stream.write(BlockGetter);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    // Encoded size: two ints and a short, then a short and two bytes per entry.
    @Override
    public int getSize() {
        // For example, a count of 3 gives 10 + 12 = 22 bytes.
        return 10 + (count * 4);
    }
}
