// Stand-in for a game server (not rebuilt): accepts clients on this machine (127.0.0.1) at the
// given port and speaks the program's packets. A client that logs in gets an entity id, the
// spawn point, the world time, a chat line and its position; then the time once a second.
// What the client sends is printed. Start: java -cp <classes> app.ServerStandIn 25565
package app;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import GameClient.GameClient.GameClient.GameClient.PositionRotationPacket;

public class ServerStandIn {

    private static int nextEntityId = 1;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        System.out.println("Server stand-in on 127.0.0.1:" + port);
        while (true) {
            final Socket client = server.accept();
            new Thread("Server stand-in client") {
                public void run() {
                    serve(client);
                }
            }.start();
        }
    }

    static void serve(Socket client) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(client.getInputStream()));
            final DataOutputStream out = new DataOutputStream(new BufferedOutputStream(client.getOutputStream()));
            Packet first = Packet.readPacket(in);
            if (!(first instanceof LoginPacket)) {
                client.close();
                return;
            }
            String name = ((LoginPacket) first).name;
            System.out.println("Login: " + name);
            final long start = System.currentTimeMillis();
            synchronized (out) {
                Packet.writePacket(new LoginPacket(nextEntityId++, ""), out);
                Packet.writePacket(new SpawnPacket(0, 70, 100), out);
                Packet.writePacket(new TimerPacket(0L), out);
                Packet.writePacket(new ChatPacket("Welcome, " + name), out);
                Packet.writePacket(new PositionRotationPacket(0.5D, 70.0D, 71.62D, 0.5D, 0.0F, 0.0F, false), out);
                out.flush();
            }
            Thread clock = new Thread("Server stand-in clock") {
                public void run() {
                    try {
                        while (true) {
                            Thread.sleep(1000L);
                            synchronized (out) {
                                Packet.writePacket(new TimerPacket((System.currentTimeMillis() - start) / 50L), out);
                                out.flush();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            };
            clock.setDaemon(true);
            clock.start();
            Packet packet;
            while ((packet = Packet.readPacket(in)) != null) {
                System.out.println("From " + name + ": " + packet.getClass().getSimpleName() + " (" + packet.getSize() + " bytes)");
            }
            System.out.println("Left: " + name);
            client.close();
        } catch (IOException e) {
            System.out.println("Client lost: " + e);
        }
    }
}
