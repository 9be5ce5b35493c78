// Stand-in for the host engine's armour slot: a player-inventory slot that holds one piece of
// armour of one kind (0 helmet ... 3 boots).
package app;

public class HotbarSlot extends Slot {
	public final BaseContainer container;
	public final int armourType;

	public HotbarSlot(BaseContainer container, Anchor inventory, int index, int x, int y, int armourType) {
		super(inventory, index, x, y);
		this.container = container;
		this.armourType = armourType;
	}

	@Override
	public int getMaxStackSize() {
		return 1;
	}
}
