// Stand-in for the host engine's world feature: places blocks around a position.
package app;

import java.util.Random;

import app.app.app.app.Block;

public abstract class Feature {
	protected double scaleX = 1.0D, scaleY = 1.0D, scaleZ = 1.0D;

	public boolean generate(World world, Random random, int x, int y, int z) {
		return false;
	}

	public void setScale(double x, double y, double z) {
		scaleX = x;
		scaleY = y;
		scaleZ = z;
	}

	protected static boolean isSolid(World world, int x, int y, int z) {
		Block block = Block.blocks[world.getBlockId(x, y, z)];
		return block != null && block.material.isSolid();
	}
}
