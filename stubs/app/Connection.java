// Stand-in for the host's connection to a game server. There is no server: send queues the
// packet, and the queue is all that becomes of it.
package app;

import java.util.ArrayList;
import java.util.List;

public class Connection {

    public final List<Packet> outgoing = new ArrayList<>();

    public void send(Packet packet) {
        outgoing.add(packet);
    }
}
