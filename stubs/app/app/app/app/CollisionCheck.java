// Stand-in for the host engine's falling block (sand, gravel): whether such a block may fall into
// a cell, and the world-generation switch under which falling blocks settle at once.
package app.app.app.app;

import app.Material;
import app.World;

public class CollisionCheck {
	public static boolean generating;

	// True when the cell holds air, water or lava, so a falling block drops through it.
	public static boolean rainIntensity(World world, int x, int y, int z) {
		int id = world.getBlockId(x, y, z);
		if (id == 0) {
			return true;
		}
		Block block = Block.blocks[id];
		return block != null && (block.material == Material.water || block.material == Material.lava);
	}
}
