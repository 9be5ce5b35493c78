// Stand-in for the host engine's container: the slots of an open inventory screen, and moving
// stacks between slot ranges.
package app;

import java.util.ArrayList;
import java.util.List;

import app.app.app.app.ItemStack;

public abstract class BaseContainer {
	public List<Slot> slots = new ArrayList<Slot>();

	protected Slot addWidget(Slot slot) {
		slot.number = slots.size();
		slots.add(slot);
		return slot;
	}

	public void onGridChanged(Anchor inventory) {
	}

	public void onClosed(PlayerBase player) {
	}

	// Whether the player may still use the container; the stand-in containers always allow it.
	public boolean canInteract(PlayerBase player) {
		return true;
	}

	// The player's three inventory rows, then the hotbar, laid out as in the inventory screen.
	protected void addInventorySlots(Inventory inventory) {
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				addWidget(new Slot(inventory, column + (row + 1) * 9, 8 + column * 18, 84 + row * 18));
			}
		}
		for (int column = 0; column < 9; column++) {
			addWidget(new Slot(inventory, column, 8 + column * 18, 142));
		}
	}

	public ItemStack transferSlot(int index) {
		return null;
	}

	// Moves as much of the stack as fits into slots from..to-1 (backwards when reverse): first onto
	// matching stacks, then into the first empty slot. True when anything moved.
	protected boolean checkRange(ItemStack stack, int from, int to, boolean reverse) {
		boolean moved = false;
		int i = reverse ? to - 1 : from;
		if (stack.getMaxStackSize() > 1) {
			while (stack.stackSize > 0 && (reverse ? i >= from : i < to)) {
				Slot slot = slots.get(i);
				ItemStack there = slot.getItem();
				if (there != null && there.isSameItem(stack)) {
					int total = there.stackSize + stack.stackSize;
					if (total <= stack.getMaxStackSize()) {
						stack.stackSize = 0;
						there.stackSize = total;
						slot.clear();
						moved = true;
					} else if (there.stackSize < stack.getMaxStackSize()) {
						stack.stackSize -= stack.getMaxStackSize() - there.stackSize;
						there.stackSize = stack.getMaxStackSize();
						slot.clear();
						moved = true;
					}
				}
				i += reverse ? -1 : 1;
			}
		}
		if (stack.stackSize > 0) {
			i = reverse ? to - 1 : from;
			while (reverse ? i >= from : i < to) {
				Slot slot = slots.get(i);
				if (slot.getItem() == null) {
					slot.set(stack.copy());
					stack.stackSize = 0;
					moved = true;
					break;
				}
				i += reverse ? -1 : 1;
			}
		}
		return moved;
	}
}
