// Stand-in for the host engine's screen that shows a message sent to the player.
package app;

import app.GameClient.app.GameClient.Message;
import app.GameClient.app.gui.BaseMenuScreen;

public class MessageScreen extends BaseMenuScreen {
	public final Message message;

	public MessageScreen(Message message) {
		this.message = message;
	}
}
