// Stand-in for the host engine's furnace container: the furnace's output (slot 0, only taken from)
// and input slots above the player's inventory and hotbar.
package app;

public class FurnaceContainer extends BaseContainer {

	public FurnaceContainer(Inventory inventory, Furnace furnace) {
		addWidget(new Slot(furnace.slots, 1, 116, 35));
		addWidget(new Slot(furnace.slots, 0, 56, 35));
		addInventorySlots(inventory);
	}

	@Override
	public boolean canInteract(Grid player) {
		return true;
	}
}
