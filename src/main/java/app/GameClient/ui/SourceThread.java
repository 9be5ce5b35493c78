package app.GameClient.ui;

/**
 * The thread the game runs on.
 */
public class SourceThread extends Thread {

	public SourceThread(Runnable game) {
		super(game, "Game thread");
	}
}
