// Stand-in for the host engine's screen opened at a block position, the crafting table's: a 3x3
// crafting grid above the player's inventory.
package app;

import app.GameClient.core.InventoryScreen;

public class PositionScreen extends InventoryScreen {

	public PositionScreen(Inventory inventory, World world, int x, int y, int z) {
		super(inventory.player, new WorkbenchContainer(inventory), "container.crafting");
	}
}
