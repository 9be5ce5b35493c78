/*
 * Carries a horizontal motion value and a mob type as two ints, the type sent as its enum ordinal;
 * read consumes fields in the same order write emits them.
 */
package app.GameClient.network.packet;

import app.Packet;
import app.app.app.app.MobType;
import app.app.app.app.PacketHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MobMotionPacket extends Packet {

    public int motionX;
    public MobType mobType;


    public MobMotionPacket() { }


    public MobMotionPacket(int motionX, MobType mobType) {
        this.motionX = motionX;
        this.mobType = mobType;
    }


    @Override
    public void read(DataInputStream inputStream) throws IOException {
        this.motionX = inputStream.readInt();
        int mobTypeIndex = inputStream.readInt();
        MobType[] mobTypes = MobType.values();
        // An index of -1, or any value at or past the constant count, becomes an IOException
        // instead of an array index error.
        if (mobTypeIndex < 0 || mobTypeIndex >= mobTypes.length) {
            throw new IOException("Invalid mob type: " + mobTypeIndex);
        }
        this.mobType = mobTypes[mobTypeIndex];
    }


    @Override
    public void write(DataOutputStream outputStream) throws IOException {
        outputStream.writeInt(motionX);
        // Wire values follow MobType constant order, so reordering constants changes what peers
        // decode.
        outputStream.writeInt(mobType.ordinal());
    }


    @Override
    public void handle(PacketHandler packetHandler) {
        packetHandler.handle(this);
    }


    @Override
    public int getPacketId() {
        return 8;
    }
}
