// Stand-in for the host engine's container screen: the player's inventory beside another
// inventory.
package app;

import app.GameClient.app.gui.BaseMenuScreen;

public class AnchorScreen extends BaseMenuScreen {
	public final Anchor playerInventory;
	public final Anchor anchor;

	public AnchorScreen(Anchor playerInventory, Anchor anchor) {
		this.playerInventory = playerInventory;
		this.anchor = anchor;
	}
}
