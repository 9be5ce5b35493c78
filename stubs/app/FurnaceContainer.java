// Stand-in for the host engine's furnace container: the furnace's output and input slots above
// the player's inventory and hotbar.
package app;

public class FurnaceContainer extends BaseContainer {

	public FurnaceContainer(Inventory inventory, DeviceBlock furnace) {
		// The output is only taken from.
		addWidget(new Slot(furnace.slots, 1, 116, 35) {
			@Override
			public boolean isItemValid(app.app.app.app.ItemStack stack) {
				return false;
			}
		});
		addWidget(new Slot(furnace.slots, 0, 56, 35));
		addInventorySlots(inventory);
	}
}
