/*
 * Builds three centred buttons stacked 24 pixels apart and turns their ids into screen changes or
 * a stop of the game loop. It draws the title and version over the default background. The static
 * flags are only held here; nothing in this class reads them.
 */
package app.GameClient.core;

import GameClient.GameClient.GameClient.GameClient.GuiButton;
import app.I18n;
import app.game.client.gui.SelectWorldScreen;
import app.GameClient.app.Game;
import app.GameClient.app.gui.BaseMenuScreen;

/**
 * The main menu: the screen the game shows when there is no world and no other screen is asked
 * for. Its buttons lead to the world list, to the options and out of the game.
 */
public class MainMenuScreen extends BaseMenuScreen {

	/** While set, the main loop leaves the pending screen open or closed as it is. */
	public static boolean suspended = false;

	/** While set, the window's close button does nothing. */
	public static boolean closeLocked = false;

	/** Set at start when a bad_action marker was left by the last window close. */
	public static boolean badAction = false;

	@Override
	public void initGui() {
		I18n i18n = I18n.getInstance();
		// Buttons start 48 pixels below the title, which sits at a quarter of the height.
		int top = height / 4 + 48;
		// x = width / 2 - 100 centres a button on the assumption that it is 200 pixels wide.
		buttons.add(new GuiButton(1, width / 2 - 100, top, i18n.translate("menu.singleplayer")));
		buttons.add(new GuiButton(2, width / 2 - 100, top + 24, i18n.translate("menu.options")));
		buttons.add(new GuiButton(0, width / 2 - 100, top + 48, i18n.translate("menu.quit")));
	}

	@Override
	protected void buttonClicked(GuiButton button) {
		// The world list (1), the options (2); Quit (0) ends the game loop, which then shuts the
		// game down.
		if (button.id == 1) {
			// This screen is passed in as the parent, so the world list has a screen to return to.
			game.setScreen(new SelectWorldScreen(this));
		}
		if (button.id == 2) {
			game.setScreen(new OptionsScreen(this, game.settings));
		}
		if (button.id == 0) {
			game.running = false;
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(fontRenderer, Game.TITLE.toUpperCase(), width / 2, height / 4, 0xFFFFFF);
		// The version line sits in the bottom-left corner, 10 pixels up.
		drawString(fontRenderer, Game.TITLE + " " + Game.VERSION, 2, height - 10, 0x505050);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
