// Stand-in for the host engine's crafting grid: a width x height inventory that tells its
// container whenever its contents change.
package app;

import app.app.app.app.Counter;

public class CraftGrid implements Anchor {
	private final BaseContainer container;
	private final Counter[] stacks;
	public final int width;
	public final int height;

	public CraftGrid(BaseContainer container, int width, int height) {
		this.container = container;
		this.width = width;
		this.height = height;
		this.stacks = new Counter[width * height];
	}

	public int getSize() {
		return stacks.length;
	}

	public Counter getItem(int index) {
		return index >= 0 && index < stacks.length ? stacks[index] : null;
	}

	public Counter getItemAt(int column, int row) {
		return column >= 0 && column < width && row >= 0 && row < height ? stacks[column + row * width] : null;
	}

	public void setItem(int index, Counter stack) {
		stacks[index] = stack;
		container.onGridChanged(this);
	}

	public Counter removeItem(int index, int count) {
		Counter stack = stacks[index];
		if (stack == null) {
			return null;
		}
		if (stack.stackSize <= count) {
			stacks[index] = null;
			container.onGridChanged(this);
			return stack;
		}
		Counter part = new Counter(stack.itemId, count, stack.itemDamage);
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
