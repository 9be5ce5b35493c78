// Stand-in for the host engine's connecting screen: shown while the game joins a server. It opens
// the socket on a thread of its own, sends the login, and while it shows it hands the packets
// that arrive to the client's handler (which closes it once the player is placed).
package app;

import java.net.Socket;

import app.GameClient.app.Game;
import app.GameClient.app.gui.BaseMenuScreen;

public class ServerConnector extends BaseMenuScreen {

	public final String host;
	public final int port;
	private final ClientHandler handler;
	private volatile String status = "Connecting to ";

	public ServerConnector(final Game game, final String host, final int port) {
		this.host = host;
		this.port = port;
		handler = new ClientHandler(game);
		Thread thread = new Thread("Server connector") {
			public void run() {
				try {
					handler.connection = new Connection(new Socket(host, port), handler);
					handler.connection.send(new LoginPacket(0, game.session.username));
					status = "Logging in to ";
				} catch (Exception e) {
					e.printStackTrace();
					status = "Failed to connect (" + e.getMessage() + ") to ";
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
	}

	@Override
	public void tick() {
		if (handler.connection != null) {
			handler.connection.processReadPackets();
		}
	}

	@Override
	public boolean pausesGame() {
		return false;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(fontRenderer, status + host + ":" + port, width / 2, height / 2, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
