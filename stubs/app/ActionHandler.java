// Stand-in for the host engine's handler that the game registers at start: it keeps the game it
// acts for.
package app;

public class ActionHandler {

	public final Object game;

	public ActionHandler(Object game) {
		this.game = game;
	}
}
