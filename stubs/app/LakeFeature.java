// Stand-in for the host engine's lake: a rounded basin of one liquid sunk into the ground, with
// air above it.
package app;

import java.util.Random;

public class LakeFeature extends Feature {
	private final int id;

	public LakeFeature(int id) {
		this.id = id;
	}

	@Override
	public boolean generate(World world, Random random, int x, int y, int z) {
		while (y > 5 && world.isAirBlock(x, y, z))
			y--;
		if (y <= 4)
			return false;
		y -= 4;
		int r = 2 + random.nextInt(3);
		for (int dx = -r; dx <= r; dx++)
			for (int dz = -r; dz <= r; dz++)
				for (int dy = -2; dy <= 0; dy++)
					if (!isSolid(world, x + dx, y + dy - 1, z + dz) && dx * dx + dz * dz <= r * r)
						return false;
		for (int dx = -r; dx <= r; dx++)
			for (int dz = -r; dz <= r; dz++) {
				if (dx * dx + dz * dz > r * r)
					continue;
				for (int dy = -2; dy <= 3; dy++)
					world.setBlock(x + dx, y + dy, z + dz, dy <= 0 ? id : 0);
			}
		return true;
	}
}
