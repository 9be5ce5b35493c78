// Stand-in for the host engine's disk feature: a flat disk of one block replacing dirt, grass and
// sand around a position, under water.
package app;

import java.util.Random;

import app.app.app.app.Block;

public class DiskFeature extends Feature {
	private final int radius;
	private final int id;

	public DiskFeature(int radius, int id) {
		this.radius = radius;
		this.id = id;
	}

	@Override
	public boolean generate(World world, Random random, int x, int y, int z) {
		if (world.getBlockId(x, y, z) != Block.waterStill.id && world.getBlockId(x, y - 1, z) != Block.waterStill.id)
			return false;
		int r = random.nextInt(radius - 1) + 2;
		for (int dx = -r; dx <= r; dx++)
			for (int dz = -r; dz <= r; dz++) {
				if (dx * dx + dz * dz > r * r)
					continue;
				for (int dy = -2; dy <= 2; dy++) {
					int id0 = world.getBlockId(x + dx, y + dy, z + dz);
					if (id0 == Block.dirt.id || id0 == Block.grass.id || id0 == Block.sand.id)
						world.setBlock(x + dx, y + dy, z + dz, id);
				}
			}
		return true;
	}
}
