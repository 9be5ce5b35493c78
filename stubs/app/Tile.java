// Stand-in for the host engine's tile base: where a tile may be placed and which blocks it lets
// through. Every block is a tile.
package app;

import app.app.app.app.Block;

public class Tile {
	protected Block[] passable = new Block[0];
	protected Material tileMaterial;
	protected int tier;

	protected Tile() {
	}

	public Tile(int texture, int tier, Material material, Block[] passable) {
		this.tier = tier;
		this.tileMaterial = material;
		this.passable = passable;
	}

	// The cell must hold air or a liquid.
	public boolean canPlaceAt(World world, int x, int y, int z) {
		Block block = world.getBlock(x, y, z);
		return block == null || block.material.isLiquid();
	}

	public boolean isPassable(Block block) {
		for (Block b : passable)
			if (b == block)
				return true;
		return false;
	}
}
