// Stand-in for the host engine's inventory interface: numbered slots that hold item stacks.
package app;

import app.app.app.app.ItemStack;

public interface Anchor {
	int getSize();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack stack);

	// Takes up to count items out of a slot and returns them.
	ItemStack removeItem(int index, int count);

	int getMaxStackSize();

	void setChanged();

	// The filled slots for a save: each stack with its slot, id, count and damage.
	default ListTag writeSlots() {
		ListTag list = new ListTag();
		for (int i = 0; i < getSize(); i++) {
			ItemStack stack = getItem(i);
			if (stack != null) {
				CompoundTag tag = new CompoundTag();
				tag.setInt("Slot", i);
				tag.setInt("id", stack.itemId);
				tag.setInt("Count", stack.stackSize);
				tag.setInt("Damage", stack.itemDamage);
				list.add(tag);
			}
		}
		return list;
	}

	// Puts the stacks of a saved list back in their slots.
	default void readSlots(ListTag list) {
		for (int i = 0; i < list.size(); i++) {
			CompoundTag tag = (CompoundTag) list.get(i);
			setItem(tag.getInt("Slot"), new ItemStack(tag.getInt("id"), tag.getInt("Count"), tag.getInt("Damage")));
		}
	}
}
