// Stand-in for the host engine's tree: a trunk of wood with a crown of leaves, on grass or dirt.
package app;

import java.util.Random;

import app.app.app.app.Block;

public class TreeFeature extends Feature {
	private final int minHeight;
	private final int extraHeight;

	public TreeFeature() {
		this(4, 3);
	}

	protected TreeFeature(int minHeight, int extraHeight) {
		this.minHeight = minHeight;
		this.extraHeight = extraHeight;
	}

	@Override
	public boolean generate(World world, Random random, int x, int y, int z) {
		int h = minHeight + random.nextInt(extraHeight);
		int below = world.getBlockId(x, y - 1, z);
		if (y < 1 || y + h + 1 > 128 || (below != Block.grass.id && below != Block.dirt.id))
			return false;
		for (int dy = 0; dy <= h; dy++)
			if (!world.isAirBlock(x, y + dy, z) && world.getBlockId(x, y + dy, z) != Block.leaves.id)
				return false;
		world.setBlock(x, y - 1, z, Block.dirt.id);
		for (int ly = y + h - 3; ly <= y + h; ly++) {
			int r = ly >= y + h - 1 ? 1 : 2;
			for (int dx = -r; dx <= r; dx++)
				for (int dz = -r; dz <= r; dz++)
					if ((Math.abs(dx) != r || Math.abs(dz) != r || random.nextInt(2) == 0) && world.isAirBlock(x + dx, ly, z + dz))
						world.setBlock(x + dx, ly, z + dz, Block.leaves.id);
		}
		for (int dy = 0; dy < h; dy++)
			world.setBlock(x, y + dy, z, Block.wood.id);
		return true;
	}
}
