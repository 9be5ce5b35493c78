// Stand-in for the proxy server the program connects to at start: accepts connections on the
// given port (11705 by default) on this machine and closes each one. Run it beside the game.
package app;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class ProxyStandIn {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 11705;
		try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
			System.out.println("Proxy stand-in listening on " + port);
			while (true) {
				Socket client = server.accept();
				client.close();
			}
		}
	}
}
