// Stand-in for the host engine's crafting grid: a width x height inventory that tells its
// container whenever its contents change.
package app;

import app.app.app.app.ItemStack;

public class CraftGrid implements Anchor {
	private final BaseContainer container;
	private final ItemStack[] stacks;
	public final int width;
	public final int height;

	public CraftGrid(BaseContainer container, int width, int height) {
		this.container = container;
		this.width = width;
		this.height = height;
		this.stacks = new ItemStack[width * height];
	}

	public int getSize() {
		return stacks.length;
	}

	public ItemStack getItem(int index) {
		return index >= 0 && index < stacks.length ? stacks[index] : null;
	}

	public ItemStack getItemAt(int column, int row) {
		return column >= 0 && column < width && row >= 0 && row < height ? stacks[column + row * width] : null;
	}

	public void setItem(int index, ItemStack stack) {
		stacks[index] = stack;
		container.onGridChanged(this);
	}

	public ItemStack removeItem(int index, int count) {
		ItemStack stack = stacks[index];
		if (stack == null) {
			return null;
		}
		if (stack.stackSize <= count) {
			stacks[index] = null;
			container.onGridChanged(this);
			return stack;
		}
		ItemStack part = new ItemStack(stack.itemId, count, stack.itemDamage);
		stack.stackSize -= count;
		container.onGridChanged(this);
		return part;
	}

	public int getMaxStackSize() {
		return 64;
	}

	public void setChanged() {
	}
}
