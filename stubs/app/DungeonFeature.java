// Stand-in for the host engine's dungeon: a small cobblestone room hollowed out of solid ground.
package app;

import java.util.Random;

import app.app.app.app.Block;

public class DungeonFeature extends Feature {
	@Override
	public boolean generate(World world, Random random, int x, int y, int z) {
		for (int dx = -3; dx <= 3; dx++)
			for (int dz = -3; dz <= 3; dz++)
				for (int dy = -1; dy <= 4; dy++)
					if (!isSolid(world, x + dx, y + dy, z + dz))
						return false;
		for (int dx = -3; dx <= 3; dx++)
			for (int dz = -3; dz <= 3; dz++)
				for (int dy = -1; dy <= 4; dy++) {
					boolean wall = dx == -3 || dx == 3 || dz == -3 || dz == 3 || dy == -1 || dy == 4;
					world.setBlock(x + dx, y + dy, z + dz, wall ? Block.cobblestone.id : 0);
				}
		return true;
	}
}
