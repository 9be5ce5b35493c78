// Stand-in for the host engine's connecting screen: shown while the game joins a server.
package app;

import app.GameClient.app.ImageSource;
import app.GameClient.app.gui.BaseMenuScreen;

public class ServerConnector extends BaseMenuScreen {

	public final String host;
	public final int port;

	public ServerConnector(ImageSource game, String host, int port) {
		this.host = host;
		this.port = port;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(TextRenderer, "Connecting to " + host + ":" + port, ParticleManager / 2, velocityY / 2, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
