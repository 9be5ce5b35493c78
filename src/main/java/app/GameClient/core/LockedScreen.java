/*
 * Draws the menu background first and then the buttons through the base screen, so the buttons
 * stay on top.
 */
package app.GameClient.core;

import app.GameClient.app.gui.BaseMenuScreen;

/**
 * A screen that holds the display: while it shows, the game ignores requests to set another
 * screen (see setScreen). It draws the menu background and its buttons.
 */
public class LockedScreen extends BaseMenuScreen {

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
