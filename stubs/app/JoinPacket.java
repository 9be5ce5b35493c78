// Stand-in for one of the host protocol's packet types (named in PacketHandler): no payload; it
// hands itself to PacketHandler.handle(JoinPacket).
package app;

import app.app.app.app.PacketHandler;

public class JoinPacket extends Packet {

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }
}
