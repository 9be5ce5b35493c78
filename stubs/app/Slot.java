// Stand-in for the host engine's container slot: one index of an inventory, drawn at x, y.
package app;

import app.app.app.app.ItemStack;

public class Slot {
	public final Anchor inventory;
	public final int index;
	public int x;
	public int y;
	// Position in the container's slot list.
	public int number;

	public Slot(Anchor inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
		this.x = x;
		this.y = y;
	}

	public boolean hasItem() {
		return getItem() != null;
	}

	public ItemStack getItem() {
		return inventory.getItem(index);
	}

	public void set(ItemStack stack) {
		inventory.setItem(index, stack);
		clear();
	}

	// Tells the inventory its contents changed.
	public void clear() {
		inventory.setChanged();
	}

	public int getMaxStackSize() {
		return inventory.getMaxStackSize();
	}

	// Whether the stack may be put in this slot.
	public boolean isItemValid(ItemStack stack) {
		return true;
	}

	public void onPickupFromSlot(ItemStack stack) {
		clear();
	}
}
