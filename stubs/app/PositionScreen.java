// Stand-in for the host engine's screen opened at a block position (the crafting table).
package app;

import app.GameClient.app.gui.BaseMenuScreen;

public class PositionScreen extends BaseMenuScreen {
	public final Inventory inventory;
	public final World world;
	public final int x, y, z;

	public PositionScreen(Inventory inventory, World world, int x, int y, int z) {
		this.inventory = inventory;
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
