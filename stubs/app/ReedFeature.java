// Stand-in for the host engine's reed feature: reeds on grass or sand next to water.
package app;

import java.util.Random;

import app.app.app.app.Block;

public class ReedFeature extends Feature {
	@Override
	public boolean generate(World world, Random random, int x, int y, int z) {
		for (int i = 0; i < 20; i++) {
			int px = x + random.nextInt(4) - random.nextInt(4);
			int pz = z + random.nextInt(4) - random.nextInt(4);
			int below = world.getBlockId(px, y - 1, pz);
			if (!world.isAirBlock(px, y, pz) || (below != Block.grass.id && below != Block.sand.id))
				continue;
			int w = Block.waterStill.id;
			if (world.getBlockId(px - 1, y - 1, pz) == w || world.getBlockId(px + 1, y - 1, pz) == w
					|| world.getBlockId(px, y - 1, pz - 1) == w || world.getBlockId(px, y - 1, pz + 1) == w) {
				int h = 2 + random.nextInt(random.nextInt(3) + 1);
				for (int dy = 0; dy < h && world.isAirBlock(px, y + dy, pz); dy++)
					world.setBlock(px, y + dy, pz, Block.reed.id);
			}
		}
		return true;
	}
}
