/*
 * Builds three stacked buttons and maps their ids to actions. Id 1 closes the screen and gives
 * focus back to the game. Id 2 opens the myth menu with this screen as its parent. Id 0 clears the
 * world and opens the main menu.
 */
package app.GameClient.app;

import GameClient.GameClient.GameClient.GameClient.GuiButton;
import app.I18n;
import app.World;
import app.GameClient.app.gui.BaseMenuScreen;
import app.GameClient.core.MainMenuScreen;
import app.GameClient.gui.screen.MythMenu;

/**
 * The in-game menu that Escape opens: back to the game, the myth menu, or quit to the title.
 */
public class IngameMenuScreen extends BaseMenuScreen {

	@Override
	public void initGui() {
		I18n i18n = I18n.getInstance();
		// The buttons start at a quarter of the height plus 24 and sit 24 pixels apart, each 100
		// pixels left of centre. On a 240-high screen they are at 84, 108 and 132.
		int top = height / 4 + 24;
		buttons.add(new GuiButton(1, width / 2 - 100, top, i18n.translate("menu.returnToGame")));
		buttons.add(new GuiButton(2, width / 2 - 100, top + 24, i18n.translate("menu.myths")));
		buttons.add(new GuiButton(0, width / 2 - 100, top + 48, i18n.translate("menu.returnToMenu")));
	}

	@Override
	protected void buttonClicked(GuiButton button) {
		if (button.id == 1) {
			game.setScreen(null);
			game.setIngameFocus();
		}
		if (button.id == 2) {
			game.setScreen(new MythMenu(this));
		}
		if (button.id == 0) {
			// The null is cast to World so that the World overload of changeWorld is chosen.
			game.changeWorld((World) null);
			game.setScreen(new MainMenuScreen());
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(fontRenderer, I18n.getInstance().translate("menu.game"), width / 2, 40, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
