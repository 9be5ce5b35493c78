// Stand-in for the host engine's screen of a device block, here the furnace: its input and output
// slots above the player's inventory.
package app;

import app.GameClient.core.InventoryScreen;

public class DeviceScreen extends InventoryScreen {

	public DeviceScreen(Inventory inventory, DeviceBlock device) {
		super(inventory.player, new FurnaceContainer(inventory, device), "container.furnace");
	}
}
