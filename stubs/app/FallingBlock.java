// Stand-in for the host engine's falling block (sand, gravel): whether such a block may fall into
// a cell, and, while the generators populate, falling blocks land at once instead of falling as
// entities.
package app;

import app.app.app.app.Block;

public class FallingBlock {
	public static boolean fallInstantly;

	// True when the cell holds air, water or lava, so a falling block drops through it.
	public static boolean canFallBelow(World world, int x, int y, int z) {
		// Fire stops falls here, unlike in the host engine.
		int id = world.getBlockId(x, y, z);
		if (id == 0) {
			return true;
		}
		Block block = Block.blocks[id];
		return block != null && (block.material == Material.water || block.material == Material.lava);
	}
}
