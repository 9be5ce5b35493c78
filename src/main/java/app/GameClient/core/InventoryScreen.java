/*
 * Runs the slot screen. Every position is computed from the screen centre on each use, and hits
 * are found by scanning slot and palette cells in order. Clicks move stacks between the pointer
 * (held) and the slots. Closing passes the close event to the container, then hands any stack
 * still held to player.throwItem so it does not vanish with the screen.
 */
package app.GameClient.core;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

import app.BaseContainer;
import app.PlayerBase;
import app.I18n;
import app.Slot;
import app.GameClient.GameClient.app.PlayerEntity;
import app.GameClient.app.PlayerContainer;
import app.GameClient.app.gui.BaseMenuScreen;
import app.app.app.app.Block;
import app.app.app.app.ItemStack;
import app.app.app.app.Item;

/**
 * The player's inventory: the slots of the player's container (Condition), drawn as squares with
 * the item id and count. A click picks up, puts down, merges or swaps the stack on the pointer;
 * a shift-click sends the slot's stack to the other part of the inventory. In a creative world a
 * palette of every item (left of it) and every block (right of it) stands beside it, and a click
 * there puts a full stack on the pointer.
 */
public class InventoryScreen extends BaseMenuScreen {

	private final PlayerBase player;
	private final BaseContainer container;
	private final String title;
	// The stack on the pointer.
	private ItemStack held;
	// Full stacks of every item, then of every block.
	private final List<ItemStack> palette = new ArrayList<>();
	/**
	 * Count of palette entries that are items; entries from this index on are blocks. It stays 0
	 * outside creative, where the palette is empty.
	 */
	private int itemCount;

	public InventoryScreen(PlayerEntity player) {
		this(player, new PlayerContainer(player.inventory), "container.inventory");
	}

	/** The slots of another container (a crafting table, a furnace) under the given title. */
	public InventoryScreen(PlayerBase player, BaseContainer container, String title) {
		this.player = player;
		this.container = container;
		this.title = title;
		if (player.world.isCreative) {
			for (Item item : Item.items) {
				// Only items with an id of 256 or more go into the item columns.
				if (item != null && item.id >= 256) {
					palette.add(new ItemStack(item, item.maxStackSize));
				}
			}
			itemCount = palette.size();
			for (Block block : Block.blocks) {
				if (block != null) {
					palette.add(new ItemStack(block, 64));
				}
			}
		}
	}

	// Palette entry i: items in five columns on the left, blocks in six on the right.
	private int paletteX(int i) {
		// Example with itemCount 12: entry 7 sits in column 7 % 5 = 2, so x = left - 98 + 36.
		// Entry 14 is block 2, column 2 % 6 = 2, so x = left + 186 + 36.
		return i < itemCount ? left() - 98 + i % 5 * 18 : left() + 186 + (i - itemCount) % 6 * 18;
	}

	private int paletteY(int i) {
		// Rows are 18 pixels apart; entry 7 is in row 7 / 5 = 1, so y = top + 8 + 18.
		return top() + 8 + (i < itemCount ? i / 5 : (i - itemCount) / 6) * 18;
	}

	private int paletteAt(int mouseX, int mouseY) {
		for (int i = 0; i < palette.size(); i++) {
			// Each cell's hit box is 18 pixels square, including its one-pixel border; the first
			// matching index wins.
			if (mouseX >= paletteX(i) - 1 && mouseX < paletteX(i) + 17 && mouseY >= paletteY(i) - 1 && mouseY < paletteY(i) + 17) {
				return i;
			}
		}
		return -1;
	}

	// Top left corner of the 176 x 166 inventory area.
	private int left() {
		return (width - 176) / 2;
	}

	private int top() {
		return (height - 166) / 2;
	}

	private Slot slotAt(int mouseX, int mouseY) {
		// Slot coordinates are relative to the area's corner; the first slot whose 18-pixel box
		// holds the pointer is returned, otherwise null.
		for (Slot slot : container.slots) {
			int x = left() + slot.x;
			int y = top() + slot.y;
			if (mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17) {
				return slot;
			}
		}
		return null;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		int left = left();
		int top = top();
		drawRect(left, top, left + 176, top + 166, 0xFFC6C6C6);
		drawString(fontRenderer, I18n.getInstance().translate(title), left + 86, top + 8, 0x404040);
		Slot hovered = slotAt(mouseX, mouseY);
		for (Slot slot : container.slots) {
			int x = left + slot.x;
			int y = top + slot.y;
			// The hovered slot gets a white border, every other slot a dark one.
			drawRect(x - 1, y - 1, x + 17, y + 17, slot == hovered ? 0xFFFFFFFF : 0xFF373737);
			drawRect(x, y, x + 16, y + 16, 0xFF8B8B8B);
			drawStack(slot.getItem(), x, y);
		}
		for (int i = 0; i < palette.size(); i++) {
			drawRect(paletteX(i) - 1, paletteY(i) - 1, paletteX(i) + 17, paletteY(i) + 17, 0xFF373737);
			// Palette cells show only the id, not a count.
			drawString(fontRenderer, String.valueOf(palette.get(i).itemId), paletteX(i) + 1, paletteY(i) + 1, 0xFFFFFF);
		}
		if (hovered != null && hovered.getItem() != null) {
			ItemStack stack = hovered.getItem();
			drawString(fontRenderer, stack.stackSize + " x " + stack.itemId + ":" + stack.itemDamage, mouseX + 12, mouseY - 12, 0xFFFFFF);
		}
		// The held stack is drawn centred on the pointer, offset by half of a 16-pixel cell.
		drawStack(held, mouseX - 8, mouseY - 8);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	private void drawStack(ItemStack stack, int x, int y) {
		if (stack != null) {
			drawString(fontRenderer, String.valueOf(stack.itemId), x + 1, y + 1, 0xFFFFFF);
			String count = String.valueOf(stack.stackSize);
			// The count is right-aligned against the slot's right edge.
			drawString(fontRenderer, count, x + 17 - fontRenderer.getStringWidth(count), y + 9, 0xFFFF80);
		}
	}

	@Override
	protected void mouseClicked(int mouseX, int mouseY, int button) {
		super.mouseClicked(mouseX, mouseY, button);
		Slot slot = slotAt(mouseX, mouseY);
		int picked = paletteAt(mouseX, mouseY);
		if (button == 0 && picked >= 0) {
			// A copy is taken so the palette entry stays full; any previously held stack is
			// replaced.
			held = palette.get(picked).copy();
			return;
		}
		// Only left clicks act on slots.
		if (button != 0 || slot == null) {
			return;
		}
		ItemStack there = slot.getItem();
		if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT)) {
			if (there != null) {
				// The held stack is left as it is; the container moves the slot's stack by slot
				// number.
				container.transferSlot(slot.number);
			}
		} else if (!slot.isItemValid(held)) {
			// An output (a crafting result) is only taken, onto an empty pointer or a like stack
			// with room.
			if (there != null && (held == null || held.isSameItem(there) && held.stackSize + there.stackSize <= held.getMaxStackSize())) {
				slot.set(null);
				if (held == null) {
					held = there;
				} else {
					held.stackSize += there.stackSize;
				}
				slot.onPickupFromSlot(there);
			}
		} else if (held == null) {
			if (there != null) {
				held = there;
				slot.set(null);
				slot.onPickupFromSlot(there);
			}
		} else if (there == null) {
			// Example: holding 40 over an empty slot with a maximum of 64 places all 40 and
			// empties the pointer; with a maximum of 1, one is placed and 39 stay held.
			int count = Math.min(held.stackSize, slot.getMaxStackSize());
			ItemStack put = held.copy();
			put.stackSize = count;
			held.stackSize -= count;
			slot.set(put);
			if (held.stackSize == 0) {
				held = null;
			}
		} else if (there.isSameItem(held)) {
			// The room left is the smaller of the stack's and the slot's maximum, minus what is
			// there. Example: 50 there, maximum 64, holding 20 gives 14 moved and 6 kept. The
			// count is zero or less when the slot is full, so nothing moves.
			int count = Math.min(held.stackSize, Math.min(there.getMaxStackSize(), slot.getMaxStackSize()) - there.stackSize);
			if (count > 0) {
				there.stackSize += count;
				held.stackSize -= count;
				slot.clear();
				if (held.stackSize == 0) {
					held = null;
				}
			}
		} else if (held.stackSize <= slot.getMaxStackSize()) {
			slot.set(held);
			held = there;
		}
	}

	@Override
	protected void keyTyped(char c, int key) {
		// The inventory key closes the screen again.
		if (key == game.settings.keyBindInventory.keyCode) {
			game.setScreen(null);
			game.setIngameFocus();
			return;
		}
		super.keyTyped(c, key);
	}

	// The world goes on while the slots are open (a furnace keeps smelting).
	@Override
	public boolean pausesGame() {
		return false;
	}

	@Override
	public void onGuiClosed() {
		// The container is told first, then any stack left on the pointer is thrown.
		container.onClosed(player);
		if (held != null) {
			player.throwItem(held);
			held = null;
		}
	}
}
