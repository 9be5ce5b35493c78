// Stand-in for the host engine's death screen: the game-over title and subtitle, a button that
// respawns the player, and one that leaves the world for the title screen.
package app;

import GameClient.GameClient.GameClient.GameClient.GuiButton;
import app.GameClient.app.app.GameOverScreen;

public class DeathScreen extends GameOverScreen {

	public DeathScreen() {
		super("gameOver.title", "gameOver.subtitle");
	}

	@Override
	public void initGui() {
		I18n i18n = I18n.getInstance();
		buttons.clear();
		buttons.add(new GuiButton(1, width / 2 - 100, height / 4 + 72, i18n.translate("gameOver.respawn")));
		buttons.add(new GuiButton(0, width / 2 - 100, height / 4 + 96, i18n.translate("gui.toMenu")));
	}

	@Override
	protected void buttonClicked(GuiButton button) {
		if (button.id == 1) {
			game.player.resetGui();
		} else if (button.id == 0) {
			game.changeWorld((World) null);
			super.buttonClicked(button);
		}
	}
}
