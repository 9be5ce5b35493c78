/*
 * A Thread named "Game thread" that runs the Runnable it is given.
 */
package app.GameClient.ui;

/**
 * The thread the game runs on.
 */
public class GameThread extends Thread {

	public GameThread(Runnable game) {
		super(game, "Game thread");
	}
}
