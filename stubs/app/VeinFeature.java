// Stand-in for the host engine's ore vein: a wandering run of one block through stone.
package app;

import java.util.Random;

import app.app.app.app.Block;

public class VeinFeature extends Feature {
	private final int id;
	private final int size;

	public VeinFeature(int id, int size) {
		this.id = id;
		this.size = size;
	}

	@Override
	public boolean generate(World world, Random random, int x, int y, int z) {
		for (int i = 0; i < size; i++) {
			if (world.getBlockId(x, y, z) == Block.stone.id)
				world.setBlock(x, y, z, id);
			x += random.nextInt(3) - 1;
			y += random.nextInt(3) - 1;
			z += random.nextInt(3) - 1;
		}
		return true;
	}
}
