// Stand-in for the host's connection to a game server. Made on a socket, it writes each packet
// sent (number, then payload) to the socket, and a reader thread collects the packets that come
// back; processReadPackets hands them, on the caller's thread, to the connection's handler. Made
// without a socket (a subclass such as LocalConnection), send only queues the packet.
package app;

import app.app.app.app.PacketHandler;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class Connection {

    public final List<Packet> outgoing = new ArrayList<>();

    private final List<Packet> incoming = new ArrayList<>();
    private Socket socket;
    private DataOutputStream output;
    private PacketHandler handler;
    /** Why the connection ended, or null while it is open. */
    public volatile String closedReason;

    public Connection() {
    }

    public Connection(Socket socket, PacketHandler handler) throws IOException {
        this.socket = socket;
        this.handler = handler;
        output = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        final DataInputStream input = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        Thread reader = new Thread("Connection reader") {
            public void run() {
                try {
                    Packet packet;
                    while ((packet = Packet.readPacket(input)) != null) {
                        synchronized (incoming) {
                            incoming.add(packet);
                        }
                    }
                    close("End of stream");
                } catch (IOException e) {
                    close(e.toString());
                }
            }
        };
        reader.setDaemon(true);
        reader.start();
    }

    public void send(Packet packet) {
        if (output == null) {
            outgoing.add(packet);
            return;
        }
        synchronized (this) {
            try {
                Packet.writePacket(packet, output);
                output.flush();
            } catch (IOException e) {
                close(e.toString());
            }
        }
    }

    /** Hands the packets read so far to the handler, in the order they came. */
    public void processReadPackets() {
        List<Packet> packets;
        synchronized (incoming) {
            packets = new ArrayList<>(incoming);
            incoming.clear();
        }
        for (Packet packet : packets) {
            packet.handle(handler);
        }
    }

    public void close(String reason) {
        if (closedReason == null) {
            closedReason = reason;
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
        }
    }
}
