// Stand-in for the host engine's plain inventory of a few slots: one for a crafting result, two
// for a furnace.
package app;

import app.app.app.app.Counter;

public class DefaultAnchor implements Anchor {
	private Counter[] stacks;

	public DefaultAnchor() {
		this(1);
	}

	public DefaultAnchor(int size) {
		stacks = new Counter[size];
	}

	public int getSize() {
		return stacks.length;
	}

	public Counter getItem(int index) {
		return stacks[index];
	}

	public void setItem(int index, Counter stack) {
		stacks[index] = stack;
	}

	// A stack is always taken whole.
	public Counter removeItem(int index, int count) {
		Counter stack = stacks[index];
		stacks[index] = null;
		return stack;
	}

	public int getMaxStackSize() {
		return 64;
	}

	public void setChanged() {
	}
}
