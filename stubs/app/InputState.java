// Stand-in for the host engine's input state the player's movement input reports to: whether any
// movement key is held.
package app;

public class InputState {

	public boolean keyState;
}
