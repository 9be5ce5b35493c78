// Stand-in for the host engine's patch feature: scatters one block on grass around a position.
package app;

import java.util.Random;

import app.app.app.app.Block;

public class PatchFeature extends Feature {
	private final int id;

	public PatchFeature(int id) {
		this.id = id;
	}

	@Override
	public boolean generate(World world, Random random, int x, int y, int z) {
		for (int i = 0; i < 64; i++) {
			int px = x + random.nextInt(8) - random.nextInt(8);
			int py = y + random.nextInt(4) - random.nextInt(4);
			int pz = z + random.nextInt(8) - random.nextInt(8);
			if (world.isAirBlock(px, py, pz) && world.getBlockId(px, py - 1, pz) == Block.grass.id)
				set(world, random, px, py, pz);
		}
		return true;
	}

	// Sets one block of the patch.
	protected void set(World world, Random random, int x, int y, int z) {
		world.setBlock(x, y, z, id);
	}
}
