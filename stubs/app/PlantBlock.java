// Stand-in for the host engine's plant block: a block with no collision that stays only on the
// blocks it can grow on.
package app;

import app.app.app.app.Block;

public class PlantBlock extends Block {
	protected PlantBlock(int id, int texture) {
		super(id, texture, CollisionFilter.PLANT);
	}

	// Whether the plant can grow on the block id.
	protected boolean canGrowOn(int id) {
		return id == Block.grass.id || id == Block.dirt.id;
	}
}
