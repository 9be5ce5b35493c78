// Stand-in for the host engine's in-game overlay: the chat lines shown over the game (the newest
// at the bottom, each for 200 ticks), drawn with the game's font. Its static switches are the
// ones the game and the texture manager read.
package app;

import java.util.ArrayList;
import java.util.List;

import app.GameClient.app.Game;

public class IngameGui {

	public static boolean suppressed = false;
	public static boolean debugLog = false;
	public static boolean randomTextures = false;
	public static int textureMode = 0;

	private final Game game;
	private final List<String> lines = new ArrayList<>();
	private final List<Integer> ages = new ArrayList<>();

	public IngameGui(Game game) {
		this.game = game;
	}

	public void addMessage(String text) {
		System.out.println("[CHAT] " + text);
		lines.add(0, text);
		ages.add(0, 0);
		while (lines.size() > 50) {
			lines.remove(lines.size() - 1);
			ages.remove(ages.size() - 1);
		}
	}

	public void printChat(String text) {
		addMessage(text);
	}

	public void log(String text) {
		addMessage(text);
	}

	public void setText(String text) {
		addMessage(text);
	}

	/** Clears the chat. */
	public void refresh() {
		lines.clear();
		ages.clear();
	}

	/** One tick: the lines age. */
	public void updateTick() {
		for (int i = 0; i < ages.size(); i++) {
			ages.set(i, ages.get(i) + 1);
		}
	}

	/** The lines still shown, newest first. */
	public List<String> visibleLines() {
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < lines.size() && i < 10; i++) {
			if (ages.get(i) < 200) {
				shown.add(lines.get(i));
			}
		}
		return shown;
	}
}
