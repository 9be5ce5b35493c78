// Stand-in for the host protocol's login packet: the client sends its user name; the server
// answers with the entity id it gives the player. Hands itself to PacketHandler.handle(LoginPacket).
package app;

import app.app.app.app.PacketHandler;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class LoginPacket extends Packet {

    public int entityId;
    public String name = "";

    public LoginPacket() {
    }

    public LoginPacket(int entityId, String name) {
        this.entityId = entityId;
        this.name = name;
    }

    @Override
    public void read(DataInputStream stream) throws IOException {
        entityId = stream.readInt();
        name = stream.readUTF();
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        stream.writeInt(entityId);
        stream.writeUTF(name);
    }

    @Override
    public int getSize() {
        return 4 + 2 + name.length();
    }

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }
}
