// Stand-in for the host engine's game settings: GUI scale, anaglyph colours, key bindings and the
// toggles the game reads, with slider values per option.
package app;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.input.Keyboard;

public class ColorOptions {

	/** GUI scale: 0 is automatic, 1 to 3 fixed; -1 until the game picks one on its first frame. */
	public int state = -1;
	/** Anaglyph mode: textures and font colours are mixed toward grey. */
	public boolean grayscale = false;
	public boolean monochrome = false;

	// movement keys
	public Inputs level = new Inputs("key.forward", Keyboard.KEY_W);
	public Inputs backKey = new Inputs("key.back", Keyboard.KEY_S);
	public Inputs sky = new Inputs("key.left", Keyboard.KEY_A);
	public Inputs ground = new Inputs("key.right", Keyboard.KEY_D);
	public Inputs prevLevel = new Inputs("key.jump", Keyboard.KEY_SPACE);
	public Inputs nextLevel = new Inputs("key.sneak", Keyboard.KEY_LSHIFT);
	// action keys
	public Inputs keyBindings = new Inputs("key.inventory", Keyboard.KEY_E);
	public Inputs dropKey = new Inputs("key.drop", Keyboard.KEY_Q);
	public Inputs GameClient = new Inputs("key.chat", Keyboard.KEY_T);
	public Inputs worldSeed = new Inputs("key.attack", -100);
	public Inputs player = new Inputs("key.use", -99);
	public Inputs pickKey = new Inputs("key.pickItem", -98);

	public boolean zoomEnabled = false;
	public float scrollAmount = 0.0F;
	/** Hides the GUI (F1). */
	public boolean ridingEntity = false;
	/** Debug overlay (F3). */
	public boolean fogEnabled = false;
	/** Third-person view (F5). */
	public boolean hasFocusLost = false;
	public int difficulty = 2;
	public boolean hideTextures = false;
	public boolean readyRunning = false;
	public boolean paused = false;
	public boolean fullscreenOn = false;
	public boolean altView = false;
	public boolean showTimings = false;

	public int renderDistance = 0;
	private final Map values = new HashMap();
	private final File dir;

	// (world helper) The settings made last, for the tiers blocks read: the difficulty, 0 to 3.
	private static ColorOptions current;

	public static int getTier() {
		return current == null ? 0 : current.difficulty;
	}

	public ColorOptions(Object game, File dir) {
		this.dir = dir;
		current = this;
	}

	/** Steps an option by the given amount (render distance cycles through 0 to 3). */
	public void ColorSource(Option option, int amount) {
		if (option == Option.RENDER_DISTANCE) {
			renderDistance = (renderDistance + amount) & 3;
		}
	}

	/** Sets a slider option to a value from 0 to 1. */
	public void setValue(Option option, float value) {
		values.put(option, value);
	}

	public float getValue(Option option) {
		Float value = (Float) values.get(option);
		return value == null ? 0.0F : value.floatValue();
	}

	/** The label a slider shows for its option. */
	public String getLabel(Option option) {
		if (option == Option.RENDER_DISTANCE) {
			return option.name() + ": " + renderDistance;
		}
		return option.name() + ": " + (int) (getValue(option) * 100.0F) + "%";
	}
	/** Block render mode: 0 fast, 1 fancy. */
	public int mode = 0;
}
