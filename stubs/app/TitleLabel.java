// The crafting output slot under the name the player's inventory container uses: the program's
// own BounceSpawner (taking its stack uses up one item from every filled cell of the grid).
package app;

import app.GameClient.world.entity.BounceSpawner;

public class TitleLabel extends BounceSpawner {

	public TitleLabel(PlayerBase player, Anchor craftGrid, Anchor result, int index, int x, int y) {
		super(player, craftGrid, result, index, x, y);
	}
}
