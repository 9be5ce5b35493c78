// Stand-in for the host engine's crafting table container: a 3x3 crafting grid and its result
// slot above the player's inventory and hotbar. Stacks left in the grid go back to the player.
package app;

import app.GameClient.world.entity.CraftingResultSlot;
import app.app.app.app.ItemStack;

public class WorkbenchContainer extends BaseContainer {
	public final CraftGrid grid = new CraftGrid(this, 3, 3);
	private final Anchor result = new DefaultAnchor();

	public WorkbenchContainer(Inventory inventory) {
		// Slot 0 is the result, 1-9 the grid.
		addWidget(new CraftingResultSlot(inventory.player, grid, result, 0, 124, 35));
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 3; column++) {
				addWidget(new Slot(grid, column + row * 3, 30 + column * 18, 17 + row * 18));
			}
		}
		addInventorySlots(inventory);
	}

	@Override
	public void onGridChanged(Anchor inventory) {
		result.setItem(0, ItemRegistry.getInstance().getItem(grid));
	}

	@Override
	public void onClosed(PlayerBase player) {
		for (int i = 0; i < grid.getSize(); i++) {
			ItemStack stack = grid.getItem(i);
			if (stack != null) {
				player.throwItem(stack);
				grid.setItem(i, null);
			}
		}
	}
}
