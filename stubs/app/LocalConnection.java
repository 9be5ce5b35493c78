// Stand-in for the host's in-process link to the single-player world's own side: there is no
// socket; a packet sent through it is handed at once to a handler on the world's side, and a
// ServerPacket (the myth menu's request) is carried out there.
package app;

import app.GameClient.net.packet.ServerPacket;
import app.app.app.app.PacketHandler;

public class LocalConnection extends Connection {

    private final PacketHandler handler = new PacketHandler() {
        @Override
        public boolean dispatch() {
            return true;
        }

        @Override
        public void dispatch(Packet p) {
            if (p instanceof ServerPacket) {
                ((ServerPacket) p).apply();
            }
        }
    };

    @Override
    public void send(Packet packet) {
        packet.handle(handler);
    }
}
