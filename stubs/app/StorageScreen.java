// Stand-in for the host engine's screen of a storage block (a chest) beside the inventory.
package app;

import app.GameClient.app.gui.BaseMenuScreen;

public class StorageScreen extends BaseMenuScreen {
	public final Inventory inventory;
	public final StorageBlock block;

	public StorageScreen(Inventory inventory, StorageBlock block) {
		this.inventory = inventory;
		this.block = block;
	}
}
