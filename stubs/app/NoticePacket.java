// Stand-in for one of the host protocol's packet types (named in PacketHandler): no payload; it
// hands itself to PacketHandler.handle(NoticePacket).
package app;

import app.app.app.app.PacketHandler;

public class NoticePacket extends Packet {

    @Override
    public void handle(PacketHandler handler) {
        handler.handle(this);
    }
}
