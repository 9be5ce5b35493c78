// Stand-in for the host engine's spring: one liquid block set into a stone wall with one open
// side.
package app;

import java.util.Random;

import app.app.app.app.Block;

public class SpringFeature extends Feature {
	private final int id;

	public SpringFeature(int id) {
		this.id = id;
	}

	@Override
	public boolean generate(World world, Random random, int x, int y, int z) {
		int s = Block.stone.id;
		if (world.getBlockId(x, y + 1, z) != s || world.getBlockId(x, y - 1, z) != s)
			return false;
		int id0 = world.getBlockId(x, y, z);
		if (id0 != 0 && id0 != s)
			return false;
		int stone = 0, air = 0;
		int[][] sides = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };
		for (int[] d : sides) {
			int b = world.getBlockId(x + d[0], y, z + d[1]);
			if (b == s)
				stone++;
			else if (b == 0)
				air++;
		}
		if (stone == 3 && air == 1)
			world.setBlock(x, y, z, id);
		return true;
	}
}
