// Stand-in for the host engine's text field widget: one line of text with a maximum length,
// keyboard focus, typing and backspace, a click to focus, and a framed box drawn with the font.
package app;

import app.app.app.app.Gui;

import org.lwjgl.input.Keyboard;

import app.GameClient.app.gui.BaseMenuScreen;
import app.GameClient.render.font.FontRenderer;

public class GuiTextField extends Gui {
	private final BaseMenuScreen parent;
	private final FontRenderer font;
	private final int x, y, width, height;
	private String text;
	private int maxLength = 32;
	private int cursorCounter;
	// Has the keyboard focus.
	public boolean focused;

	public GuiTextField(BaseMenuScreen parent, FontRenderer font, int x, int y, int width, int height, String text) {
		this.parent = parent;
		this.font = font;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.text = text == null ? "" : text;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public void setMaxStringLength(int maxLength) {
		this.maxLength = maxLength;
		if (text.length() > maxLength) text = text.substring(0, maxLength);
	}

	// One tick: the cursor blinks.
	public void updateCursorCounter() {
		cursorCounter++;
	}

	public void keyTyped(char c, int key) {
		if (!focused) return;
		if (key == Keyboard.KEY_BACK) {
			if (text.length() > 0) text = text.substring(0, text.length() - 1);
		} else if (c >= ' ' && c != 127 && text.length() < maxLength) {
			text = text + c;
		}
	}

	public void mouseClicked(int mx, int my, int button) {
		focused = mx >= x && mx < x + width && my >= y && my < y + height;
	}

	public void drawTextBox() {
		drawRect(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
		drawRect(x, y, x + width, y + height, 0xFF000000);
		boolean cursor = focused && cursorCounter / 6 % 2 == 0;
		font.drawStringWithShadow(text + (cursor ? "_" : ""), x + 4, y + (height - 8) / 2, 0xE0E0E0);
	}
}
