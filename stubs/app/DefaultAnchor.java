// Stand-in for the host engine's plain inventory of a few slots: one for a crafting result, two
// for a furnace.
package app;

import app.app.app.app.ItemStack;

public class DefaultAnchor implements Anchor {
	private ItemStack[] stacks;

	public DefaultAnchor() {
		this(1);
	}

	public DefaultAnchor(int size) {
		stacks = new ItemStack[size];
	}

	public int getSize() {
		return stacks.length;
	}

	public ItemStack getItem(int index) {
		return stacks[index];
	}

	public void setItem(int index, ItemStack stack) {
		stacks[index] = stack;
	}

	// A stack is always taken whole.
	public ItemStack removeItem(int index, int count) {
		ItemStack stack = stacks[index];
		stacks[index] = null;
		return stack;
	}

	public int getMaxStackSize() {
		return 64;
	}

	public void setChanged() {
	}
}
