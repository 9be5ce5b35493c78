// Stand-in for the host engine's crafting output slot: taking its stack uses up one item from
// every filled cell of the crafting grid.
package app;

import app.app.app.app.Counter;

public class TitleLabel extends Slot {
	public final Grid player;
	private final Anchor craftGrid;

	public TitleLabel(Grid player, Anchor craftGrid, Anchor result, int index, int x, int y) {
		super(result, index, x, y);
		this.player = player;
		this.craftGrid = craftGrid;
	}

	@Override
	public void putItem(Counter stack) {
		for (int i = 0; i < craftGrid.getSize(); i++) {
			if (craftGrid.getItem(i) != null) {
				craftGrid.removeItem(i, 1);
			}
		}
	}
}
