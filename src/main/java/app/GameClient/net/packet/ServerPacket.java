/*
 * A request packet of one action byte and three ints. The handler dispatches it, and apply then
 * carries out the request through ChatTicker and MythManager.
 */
package app.GameClient.net.packet;

import app.Packet;
import app.GameClient.app.GameClient.ChatTicker;
import app.app.app.app.MythManager;
import app.app.app.app.MobType;
import app.app.app.app.PacketHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The myth menu's request in single player: action 0 spawns the myth of ordinal value (value2 is
 * evil, 1 or 0), 1 sets the tick rate to value, 2 schedules value ticks, 3 removes the myth of
 * ordinal value. playerId names the player who asked.
 */
public class ServerPacket extends Packet {

    public int action;
    public int value;
    public int value2;
    public int playerId;

    public ServerPacket() {
    }

    public ServerPacket(int action, int value, int playerId) {
        // value2 defaults to 0, which apply reads as not evil for a spawn.
        this(action, value, 0, playerId);
    }

    public ServerPacket(int action, int value, int value2, int playerId) {
        this.action = action;
        this.value = value;
        this.value2 = value2;
        this.playerId = playerId;
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        // readByte is signed, so an action written above 127 reads back negative and matches no
        // branch in apply.
        action = stream.readByte();
        value = stream.readInt();
        value2 = stream.readInt();
        playerId = stream.readInt();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeByte(action);
        stream.writeInt(value);
        stream.writeInt(value2);
        stream.writeInt(playerId);
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.dispatch(this);
    }

    // A byte and three ints.
    @Override
    public int getSize() {
        return 13;
    }

    /** Carries out the request on the side that owns the world. */
    public void apply() {
        // The singleton is fetched for every action, including any action outside 0 to 3, which
        // then does nothing.
        ChatTicker ticker = ChatTicker.getInstance();
        if (action == 0) {
            // value indexes MobType.values() directly, so a value outside the enum's range throws
            // ArrayIndexOutOfBoundsException; any value2 other than 1 spawns a myth that is not
            // evil.
            MythManager.spawn(ticker.getGame().player, value2 == 1, MobType.values()[value]);
        } else if (action == 1) {
            ticker.setTickRate(value);
        } else if (action == 2) {
            ticker.scheduleTick(value);
        } else if (action == 3) {
            MythManager.remove(MobType.values()[value]);
        }
    }
}
