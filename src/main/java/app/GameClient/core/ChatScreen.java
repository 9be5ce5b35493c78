/*
 * Holds a line of text typed into this screen, with key repeat on while the screen is open, and
 * blinks a cursor driven by a tick counter.
 */
package app.GameClient.core;

import org.lwjgl.input.Keyboard;

import app.GameClient.app.gui.BaseMenuScreen;

/**
 * The chat input: the line being typed, sent by Enter to the player's chat, dropped by Escape.
 */
public class ChatScreen extends BaseMenuScreen {

	private String text = "";
	private int ticks;

	@Override
	public void initGui() {
		// Key repeat is switched on when the screen opens and off in onGuiClosed, so held keys
		// repeat only while this screen is open.
		Keyboard.enableRepeatEvents(true);
	}

	@Override
	public void onGuiClosed() {
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	public void tick() {
		ticks++;
	}

	@Override
	protected void keyTyped(char c, int key) {
		if (key == Keyboard.KEY_ESCAPE) {
			game.setScreen(null);
		} else if (key == Keyboard.KEY_RETURN) {
			// Trimmed first, so a line of only spaces is never sent; the screen closes either way.
			String line = text.trim();
			if (line.length() > 0) {
				game.player.sendChat(line);
			}
			game.setScreen(null);
		} else if (key == Keyboard.KEY_BACK) {
			if (text.length() > 0) {
				text = text.substring(0, text.length() - 1);
			}
		} else if (c >= ' ' && text.length() < 100) {
			text = text + c;
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawRect(2, height - 14, width - 2, height - 2, 0x80000000);
		// The underscore shows for 6 ticks and then hides for 6: ticks 0 to 5 show it, and ticks 6
		// to 11 do not.
		drawString(fontRenderer, "> " + text + (ticks / 6 % 2 == 0 ? "_" : ""), 4, height - 12, 0xE0E0E0);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
