/*
 * Opens a socket to the proxy named by two system properties, with a five-second connect timeout,
 * and closes it again at once.
 */
package app.GameClient.app;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Connects to the HTTP proxy that the start names (http.proxyHost and http.proxyPort) and fails
 * with an IOException when it cannot be reached.
 */
public class ProxyConnector {

	public static void connect() throws IOException {
		String host = System.getProperty("http.proxyHost");
		// A missing or non-numeric port property throws NumberFormatException, which is not an
		// IOException.
		int port = Integer.parseInt(System.getProperty("http.proxyPort"));
		// try-with-resources closes the socket, so only reachability is tested.
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(host, port), 5000);
		}
	}
}
