// Stand-in for the host engine's key binding: one bound key (keyboard code, or mouse button
// minus 100) that is held or has presses waiting; the static calls route input events to all.
package app;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {

	private static final List bindings = new ArrayList();

	public String name;
	public int keyCode;
	/** True while the key is held (read under two names: pressed and held). */
	public boolean pressed;
	public boolean held;
	private int presses;

	public KeyBinding(String name, int keyCode) {
		this.name = name;
		this.keyCode = keyCode;
		bindings.add(this);
	}

	/** Sets the held state of every binding on this key. */
	public static void setKeyBindState(int keyCode, boolean held) {
		for (int i = 0; i < bindings.size(); i++) {
			KeyBinding binding = (KeyBinding) bindings.get(i);
			if (binding.keyCode == keyCode) {
				binding.pressed = held;
				binding.held = held;
			}
		}
	}

	/** Lets go of every binding. */
	public static void releaseAll() {
		for (int i = 0; i < bindings.size(); i++) {
			KeyBinding binding = (KeyBinding) bindings.get(i);
			binding.pressed = false;
			binding.held = false;
		}
	}

	/** Counts one press on every binding on this key. */
	public static void onPress(int keyCode) {
		for (int i = 0; i < bindings.size(); i++) {
			KeyBinding binding = (KeyBinding) bindings.get(i);
			if (binding.keyCode == keyCode) {
				binding.presses++;
			}
		}
	}

	/** Takes one waiting press; false when none is left. */
	public boolean isPressed() {
		if (presses == 0) {
			return false;
		}
		presses--;
		return true;
	}
}
