// Stand-in for the host engine's chest screen: the rows of another inventory (a chest's) above
// the player's inventory.
package app;

import app.GameClient.core.InventoryScreen;

public class AnchorScreen extends InventoryScreen {

	public AnchorScreen(Inventory playerInventory, Anchor anchor) {
		super(playerInventory.player, new ChestContainer(playerInventory, anchor), "container.chest");
	}
}
