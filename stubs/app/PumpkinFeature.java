// Stand-in for the host engine's pumpkin patch: the patch feature with pumpkins, each turned a
// random way.
package app;

import java.util.Random;

import app.app.app.app.Block;

public class PumpkinFeature extends PatchFeature {

	public PumpkinFeature() {
		super(Block.pumpkin.id);
	}

	@Override
	protected void set(World world, Random random, int x, int y, int z) {
		world.setBlock(x, y, z, Block.pumpkin.id, random.nextInt(4));
	}
}
