// The crafting output slot under the name the player's inventory container uses: the program's
// own CraftingResultSlot (taking its stack uses up one item from every filled cell of the grid).
package app;

import app.GameClient.world.entity.CraftingResultSlot;

public class TitleLabel extends CraftingResultSlot {

	public TitleLabel(PlayerBase player, Anchor craftGrid, Anchor result, int index, int x, int y) {
		super(player, craftGrid, result, index, x, y);
	}
}
