// Stand-in for the host engine's player inventory: 36 main slots (0-8 the hotbar) followed by 4
// armour slots, and the selected hotbar slot.
package app;

import app.app.app.app.ItemStack;

public class Inventory implements Anchor {
	public ItemStack[] stacks = new ItemStack[36];
	public ItemStack[] armour = new ItemStack[4];
	public int selected = 0;
	// The player who owns this inventory.
	public PlayerBase player;

	public Inventory(PlayerBase player) {
		this.player = player;
	}

	public ItemStack getSelectedStack() {
		return selected >= 0 && selected < 9 ? stacks[selected] : null;
	}

	// Mouse wheel: moves the selection one hotbar slot per event, wrapping around.
	public void changeCurrentItem(int wheel) {
		if (wheel > 0) {
			wheel = 1;
		}
		if (wheel < 0) {
			wheel = -1;
		}
		for (selected -= wheel; selected < 0; selected += 9) {
		}
		while (selected >= 9) {
			selected -= 9;
		}
	}

	public int getSize() {
		return stacks.length + armour.length;
	}

	public ItemStack getItem(int index) {
		return index >= stacks.length ? armour[index - stacks.length] : stacks[index];
	}

	public void setItem(int index, ItemStack stack) {
		if (index >= stacks.length) {
			armour[index - stacks.length] = stack;
		} else {
			stacks[index] = stack;
		}
	}

	public ItemStack removeItem(int index, int count) {
		ItemStack stack = getItem(index);
		if (stack == null) {
			return null;
		}
		if (stack.stackSize <= count) {
			setItem(index, null);
			return stack;
		}
		stack.stackSize -= count;
		return new ItemStack(stack.itemId, count, stack.itemDamage);
	}

	// Armour value: one point per worn piece.
	public int getTotalValue() {
		int total = 0;
		for (int i = 0; i < armour.length; i++) {
			if (armour[i] != null) {
				total++;
			}
		}
		return total;
	}

	public int getMaxStackSize() {
		return 64;
	}

	// Takes in a picked-up stack: first onto main slots holding the same item, then into the first
	// empty main slot. What does not fit stays in the stack; true when all of it went in.
	public boolean addStack(ItemStack stack) {
		for (int i = 0; i < stacks.length && stack.stackSize > 0; i++) {
			if (stacks[i] != null && stacks[i].isSameItem(stack)) {
				int moved = Math.min(stack.stackSize, stacks[i].getMaxStackSize() - stacks[i].stackSize);
				if (moved > 0) {
					stacks[i].stackSize += moved;
					stack.stackSize -= moved;
				}
			}
		}
		for (int i = 0; i < stacks.length && stack.stackSize > 0; i++) {
			if (stacks[i] == null) {
				stacks[i] = stack.copy();
				stack.stackSize = 0;
			}
		}
		return stack.stackSize == 0;
	}

	public void setChanged() {
	}
}
