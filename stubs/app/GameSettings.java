// Stand-in for the host engine's game settings: GUI scale, anaglyph colours, key bindings and the
// toggles the game reads, with slider values per option. The render distance and the slider
// values are kept in options.txt in the game folder.
package app;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.lwjgl.input.Keyboard;

public class GameSettings {

	/** GUI scale: 0 is automatic, 1 to 3 fixed; -1 until the game picks one on its first frame. */
	public int guiScale = -1;
	/** Anaglyph mode: textures and font colours are mixed toward grey. */
	public boolean grayscale = false;
	public boolean monochrome = false;

	// movement keys
	public KeyBinding keyBindForward = new KeyBinding("key.forward", Keyboard.KEY_W);
	public KeyBinding keyBindBack = new KeyBinding("key.back", Keyboard.KEY_S);
	public KeyBinding keyBindLeft = new KeyBinding("key.left", Keyboard.KEY_A);
	public KeyBinding keyBindRight = new KeyBinding("key.right", Keyboard.KEY_D);
	public KeyBinding keyBindJump = new KeyBinding("key.jump", Keyboard.KEY_SPACE);
	public KeyBinding keyBindSneak = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT);
	// action keys
	public KeyBinding keyBindInventory = new KeyBinding("key.inventory", Keyboard.KEY_E);
	public KeyBinding keyBindDrop = new KeyBinding("key.drop", Keyboard.KEY_Q);
	public KeyBinding keyBindChat = new KeyBinding("key.chat", Keyboard.KEY_T);
	public KeyBinding keyBindAttack = new KeyBinding("key.attack", -100);
	public KeyBinding keyBindUseItem = new KeyBinding("key.use", -99);
	public KeyBinding keyBindPickBlock = new KeyBinding("key.pickItem", -98);

	public boolean zoomEnabled = false;
	public float scrollAmount = 0.0F;
	/** Hides the GUI (F1). */
	public boolean hideGUI = false;
	/** Debug overlay (F3). */
	public boolean showDebugInfo = false;
	/** Third-person view (F5). */
	public boolean thirdPersonView = false;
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

	// The settings made last, for the tiers blocks read: the difficulty, 0 to 3.
	private static GameSettings current;

	public static int getTier() {
		return current == null ? 0 : current.difficulty;
	}

	public GameSettings(Object game, File dir) {
		this.dir = dir;
		current = this;
		if (dir != null && new File(dir, "options.txt").isFile()) {
			Properties saved = new Properties();
			try (FileReader in = new FileReader(new File(dir, "options.txt"))) {
				saved.load(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
			for (String name : saved.stringPropertyNames()) {
				if (name.equals(Option.RENDER_DISTANCE.name())) {
					renderDistance = Integer.parseInt(saved.getProperty(name));
				} else {
					values.put(Option.valueOf(name), Float.valueOf(saved.getProperty(name)));
				}
			}
		}
	}

	/** Writes the render distance and the slider values to options.txt. */
	private void save() {
		if (dir == null) {
			return;
		}
		Properties saved = new Properties();
		saved.setProperty(Option.RENDER_DISTANCE.name(), String.valueOf(renderDistance));
		for (Object option : values.keySet()) {
			saved.setProperty(((Option) option).name(), values.get(option).toString());
		}
		try (FileWriter out = new FileWriter(new File(dir, "options.txt"))) {
			saved.store(out, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Steps an option by the given amount (render distance cycles through 0 to 3). */
	public void setOptionValue(Option option, int amount) {
		if (option == Option.RENDER_DISTANCE) {
			renderDistance = (renderDistance + amount) & 3;
			save();
		}
	}

	/** Sets a slider option to a value from 0 to 1. */
	public void setValue(Option option, float value) {
		if (!Float.valueOf(value).equals(values.put(option, value))) {
			save();
		}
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
	public int graphicsMode = 0;
}
