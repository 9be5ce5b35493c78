// Stand-in for the host engine's chest container: the chest's slots in rows of nine above the
// player's inventory and hotbar.
package app;

public class ChestContainer extends BaseContainer {

	public ChestContainer(Inventory inventory, Anchor chest) {
		for (int i = 0; i < chest.getSize(); i++) {
			addWidget(new Slot(chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		}
		addInventorySlots(inventory);
	}
}
