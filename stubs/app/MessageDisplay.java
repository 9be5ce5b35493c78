// Stand-in for the host engine's notice line: the line is shown in the game's chat overlay.
package app;

import app.GameClient.app.Game;

public class MessageDisplay {

	private final Game game;

	public MessageDisplay(Game game) {
		this.game = game;
	}

	public void show(String message) {
		game.ingameGui.addMessage(message);
	}
}
