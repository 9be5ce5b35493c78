// Stand-in for the host engine's screen shown while the player of a server's world is dead: a
// plain screen, closed by the game once the player lives again.
package app;

import app.GameClient.app.gui.BaseMenuScreen;

public class ServerDeathScreen extends BaseMenuScreen {

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
