/*
 * A network packet carrying two ints, motionX and motionY, each written and read as a 4-byte
 * big-endian value, which it passes to the handler's overload for this type.
 */
package app.GameClient.core.render;

import app.Packet;
import app.app.app.app.PacketHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PixelPacket extends Packet {

    public int motionX;
    public int motionY;

    @Override
    public int getSize() {
        // Matches the bytes read and written below: two 4-byte ints.
        return 8;
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        // Read order must match write order, or motionX and motionY swap.
        motionX = stream.readInt();
        motionY = stream.readInt();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(motionX);
        stream.writeInt(motionY);
    }

    @Override
    public void handle(PacketHandler packetHandler) {
        // The PacketHandler overload is chosen by this class's static type, so the handler
        // receives it as a PixelPacket.
        packetHandler.handle(this);
    }
}
