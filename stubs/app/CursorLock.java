// Stand-in for the host engine's mouse release on losing focus.
package app;

import org.lwjgl.input.Mouse;

public class CursorLock {

	public static void ColorSource() {
		Mouse.setGrabbed(false);
	}
}
