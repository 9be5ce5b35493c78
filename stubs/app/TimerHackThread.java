// Stand-in for the host engine's timer thread: a daemon that sleeps for as long as the game runs,
// which keeps the system timer at its fine resolution on some systems. It starts itself.
package app;

import app.GameClient.app.Game;

public class TimerHackThread extends Thread {

	private final Game game;

	public TimerHackThread(Game game, String name) {
		super(name);
		this.game = game;
		setDaemon(true);
		start();
	}

	@Override
	public void run() {
		while (game.running) {
			try {
				Thread.sleep(Integer.MAX_VALUE);
			} catch (InterruptedException e) {
			}
		}
	}
}
