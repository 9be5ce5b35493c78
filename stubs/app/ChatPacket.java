// Stand-in for the host protocol's chat packet: one line of chat. Hands itself to
// PacketHandler.handle(ChatPacket).
package app;

import app.app.app.app.PacketHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ChatPacket extends Packet {

    public String message = "";

    public ChatPacket() {
    }

    public ChatPacket(String message) {
        this.message = message;
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        message = stream.readUTF();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeUTF(message);
    }

    @Override
    public int getSize() {
        return 2 + message.length();
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }
}
