// Stand-in for the host engine's cactus feature: cacti on sand with free sides.
package app;

import java.util.Random;

import app.app.app.app.Block;

public class CactusFeature extends Feature {
	@Override
	public boolean generate(World world, Random random, int x, int y, int z) {
		for (int i = 0; i < 10; i++) {
			int px = x + random.nextInt(8) - random.nextInt(8);
			int py = y + random.nextInt(4) - random.nextInt(4);
			int pz = z + random.nextInt(8) - random.nextInt(8);
			if (!world.isAirBlock(px, py, pz) || world.getBlockId(px, py - 1, pz) != Block.sand.id)
				continue;
			int h = 1 + random.nextInt(random.nextInt(3) + 1);
			for (int dy = 0; dy < h; dy++)
				if (world.isAirBlock(px - 1, py + dy, pz) && world.isAirBlock(px + 1, py + dy, pz)
						&& world.isAirBlock(px, py + dy, pz - 1) && world.isAirBlock(px, py + dy, pz + 1))
					world.setBlock(px, py + dy, pz, Block.cactus.id);
		}
		return true;
	}
}
