// Stand-in for the host engine's error thrown out of a game tick; the loop drops the world and
// shows the crash screen.
package app;

public class GameTickException extends RuntimeException {

	public GameTickException(String message) {
		super(message);
	}
}
