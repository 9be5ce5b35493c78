// Stand-in for the host engine's notice line: the line is shown in the game's chat overlay.
package app;

import app.GameClient.app.ImageSource;

public class MessageDisplay {

	private final ImageSource game;

	public MessageDisplay(ImageSource game) {
		this.game = game;
	}

	public void show(String message) {
		game.Clipboard.addMessage(message);
	}
}
