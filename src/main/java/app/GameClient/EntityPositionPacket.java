/*
 * Sends five int fields as one message; read and write must keep the same field order and widths,
 * and handle passes the packet to the handler's matching overload.
 */
package app.GameClient;

import app.Packet;
import app.app.app.app.PacketHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityPositionPacket extends Packet {

    public int motionX;
    public int motionZ;
    public int rainHeight;
    public int ridingEntity;
    public int BlockGetter;

    @Override
    public void read(DataInputStream stream) throws IOException {
        motionX = stream.readInt();
        // Sign-extended from 16 bits, so values outside -32768..32767 don't survive a write and
        // read.
        motionZ = stream.readShort();
        rainHeight = stream.readInt();
        // Single unsigned byte, 0..255, or -1 at end of stream.
        ridingEntity = stream.read();
        BlockGetter = stream.read();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(motionX);
        stream.writeShort(motionZ);
        stream.writeInt(rainHeight);
        stream.write(ridingEntity);
        stream.write(BlockGetter);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public int getSize() {
        // 4 + 2 + 4 + 1 + 1 bytes.
        return 12;
    }
}
