// Stand-in for the host protocol's time packet: the world's time in ticks (what the clock shows).
// Hands itself to PacketHandler.handle(TimerPacket).
package app;

import app.app.app.app.PacketHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TimerPacket extends Packet {

    public long time;

    public TimerPacket() {
    }

    public TimerPacket(long time) {
        this.time = time;
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        time = stream.readLong();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeLong(time);
    }

    @Override
    public int getSize() {
        return 8;
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }
}
