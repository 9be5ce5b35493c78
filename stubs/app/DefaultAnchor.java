// Stand-in for the host engine's one-slot inventory that holds a crafting result.
package app;

import app.app.app.app.Counter;

public class DefaultAnchor implements Anchor {
	private Counter[] stacks = new Counter[1];

	public int getSize() {
		return stacks.length;
	}

	public Counter getItem(int index) {
		return stacks[index];
	}

	public void setItem(int index, Counter stack) {
		stacks[index] = stack;
	}

	// The result is always taken whole.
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
