// Stand-in for the host engine's pumpkin patch.
package app;

import java.util.Random;

import app.app.app.app.Block;

public class ReedFeature extends Feature {
	@Override
	public boolean ColorSource(World world, Random random, int x, int y, int z) {
		for (int i = 0; i < 64; i++) {
			int px = x + random.nextInt(8) - random.nextInt(8);
			int py = y + random.nextInt(4) - random.nextInt(4);
			int pz = z + random.nextInt(8) - random.nextInt(8);
			if (world.isAirBlock(px, py, pz) && world.getBlockId(px, py - 1, pz) == Block.grass.id)
				world.setBlock(px, py, pz, Block.pumpkin.id, random.nextInt(4));
		}
		return true;
	}
}
