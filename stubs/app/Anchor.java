// Stand-in for the host engine's inventory interface: numbered slots that hold item stacks.
package app;

import app.app.app.app.Counter;

public interface Anchor {
	int getSize();

	Counter getItem(int index);

	void setItem(int index, Counter stack);

	// Takes up to count items out of a slot and returns them.
	Counter removeItem(int index, int count);

	int getMaxStackSize();

	void setChanged();

	// (world helper) The names the crafting result slot uses.
	default int size() {
		return getSize();
	}

	default Counter get(int index) {
		return getItem(index);
	}

	default Counter bounceCount(int index, int count) {
		return removeItem(index, count);
	}

	default void setEntity(int index, Counter stack) {
		setItem(index, stack);
	}
}
