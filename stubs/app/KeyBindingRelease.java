// Stand-in for the host engine's call, made when the game loses focus or opens a screen, that lets
// go of every held key binding (key and mouse releases then go to the screen, not the bindings).
package app;

public class KeyBindingRelease {

	public static void releaseAll() {
		KeyBinding.releaseAll();
	}
}
