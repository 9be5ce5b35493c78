// Stand-in for the host engine's scrolling slot list: rows of one height between a top and a
// bottom edge, one selected row, scrolling by the mouse wheel, and a double click on a row.
package app.game.client.gui;

import app.app.app.app.Gui;


import app.CellPainter;
import app.GameClient.app.Game;

public abstract class ListBase extends Gui {

	/** Two clicks on one row within this many milliseconds are a double click. */
	public static final long DOUBLE_CLICK_TIME = 250L;
	/** Width of the rows, centred on the screen. */
	public static final int ROW_WIDTH = 220;

	protected final Game game;
	protected int width;
	protected int height;
	protected int top;
	protected int bottom;
	protected final int slotHeight;
	protected int amountScrolled;
	private int lastClicked = -1;
	private long lastClickTime;

	public ListBase(Game game, int width, int height, int top, int bottom, int slotHeight) {
		this.game = game;
		this.width = width;
		this.height = height;
		this.top = top;
		this.bottom = bottom;
		this.slotHeight = slotHeight;
	}

	protected abstract int getSize();

	protected abstract void setSelected(int slotId, boolean doubleClick);

	protected abstract boolean isSelected(int slot);

	protected int getContentHeight() {
		return getSize() * slotHeight;
	}

	protected abstract void reloadEntries();

	protected abstract void drawSlot(int index, int x, int y, int length, CellPainter painter);

	/** Reads the entries again and keeps the scroll position inside the new content. */
	public void refresh() {
		reloadEntries();
		lastClicked = -1;
		scroll(0);
	}

	/** Scrolls by the given number of pixels, kept between the first and the last row. */
	public void scroll(int amount) {
		amountScrolled += amount;
		int max = getContentHeight() - (bottom - top - 4);
		if (max < 0) {
			max = 0;
		}
		if (amountScrolled > max) {
			amountScrolled = max;
		}
		if (amountScrolled < 0) {
			amountScrolled = 0;
		}
	}

	/** The row under the point, or -1 where there is none. */
	public int getSlotAt(int x, int y) {
		int left = width / 2 - ROW_WIDTH / 2;
		if (x < left || x >= left + ROW_WIDTH || y < top || y >= bottom) {
			return -1;
		}
		int offset = y - top - 4 + amountScrolled;
		if (offset < 0) {
			return -1;
		}
		int slot = offset / slotHeight;
		return slot < getSize() ? slot : -1;
	}

	/** A left click: selects the row under the point; a second click on it soon after is a double click. */
	public void mouseClicked(int x, int y) {
		mouseClicked(x, y, System.currentTimeMillis());
	}

	public void mouseClicked(int x, int y, long time) {
		int slot = getSlotAt(x, y);
		if (slot < 0) {
			return;
		}
		boolean doubleClick = slot == lastClicked && time - lastClickTime < DOUBLE_CLICK_TIME;
		setSelected(slot, doubleClick);
		lastClicked = slot;
		lastClickTime = time;
	}

	/** Draws the list's dark field, the selection frame and the visible rows. */
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		int left = width / 2 - ROW_WIDTH / 2;
		CellPainter painter = CellPainter.instance;
		drawRect(0, top, width, bottom, 0x80000000);
		for (int i = 0; i < getSize(); i++) {
			int y = top + 4 + i * slotHeight - amountScrolled;
			int length = slotHeight - 4;
			if (y < top || y + length > bottom) {
				continue;
			}
			if (isSelected(i)) {
				drawRect(left, y - 2, left + ROW_WIDTH, y + length + 2, 0xFF808080);
				drawRect(left + 1, y - 1, left + ROW_WIDTH - 1, y + length + 1, 0xFF000000);
			}
			drawSlot(i, left + 2, y, length, painter);
		}
	}
}
