// Stand-in for the host engine's carver: tunnels that start in the chunks around a chunk, seeded
// from the world seed, cleared out of the chunk's block array where they pass through it.
package app;

import java.util.Random;

import app.app.app.app.Block;

public class Carver {
	protected final Random random = new Random();
	// One chunk in this many starts tunnels.
	private final int rarity;
	private final double minRadius;
	private final double extraRadius;
	// Height of a tunnel's cross-section relative to its width.
	private final double stretch;

	public Carver() {
		this(7, 1.0D, 2.0D, 1.0D);
	}

	protected Carver(int rarity, double minRadius, double extraRadius, double stretch) {
		this.rarity = rarity;
		this.minRadius = minRadius;
		this.extraRadius = extraRadius;
		this.stretch = stretch;
	}

	public void generate(LevelSource source, World world, int cx, int cz, byte[] blocks) {
		random.setSeed(world.getSeed());
		long a = random.nextLong() / 2L * 2L + 1L;
		long b = random.nextLong() / 2L * 2L + 1L;
		for (int sx = cx - 8; sx <= cx + 8; sx++)
			for (int sz = cz - 8; sz <= cz + 8; sz++) {
				random.setSeed((long) sx * a + (long) sz * b ^ world.getSeed());
				if (random.nextInt(rarity) != 0)
					continue;
				int n = random.nextInt(3) + 1;
				for (int i = 0; i < n; i++)
					tunnel(cx, cz, blocks, sx * 16 + random.nextInt(16), random.nextInt(random.nextInt(120) + 8), sz * 16 + random.nextInt(16));
			}
	}

	// Places structures while the chunk is populated; a plain carver has none.
	public boolean generateStructuresInChunk(World world, Random random, int cx, int cz) {
		return false;
	}

	private void tunnel(int cx, int cz, byte[] blocks, double x, double y, double z) {
		float yaw = random.nextFloat() * (float) Math.PI * 2.0F;
		float pitch = (random.nextFloat() - 0.5F) / 4.0F;
		double radius = minRadius + random.nextDouble() * extraRadius;
		int length = 40 + random.nextInt(60);
		for (int step = 0; step < length; step++) {
			x += Math.cos(yaw) * Math.cos(pitch);
			y += Math.sin(pitch);
			z += Math.sin(yaw) * Math.cos(pitch);
			yaw += (random.nextFloat() - 0.5F) * 0.4F;
			pitch = pitch * 0.7F + (random.nextFloat() - 0.5F) * 0.2F;
			clear(cx, cz, blocks, x, y, z, radius, radius * stretch);
		}
	}

	private static void clear(int cx, int cz, byte[] blocks, double x, double y, double z, double r, double ry) {
		double ox = cx * 16, oz = cz * 16;
		if (x < ox - r - 1 || x > ox + 16 + r || z < oz - r - 1 || z > oz + 16 + r)
			return;
		int x0 = Math.max(0, (int) Math.floor(x - r - ox)), x1 = Math.min(16, (int) Math.floor(x + r - ox) + 1);
		int z0 = Math.max(0, (int) Math.floor(z - r - oz)), z1 = Math.min(16, (int) Math.floor(z + r - oz) + 1);
		int y0 = Math.max(1, (int) Math.floor(y - ry)), y1 = Math.min(120, (int) Math.floor(y + ry) + 1);
		for (int bx = x0; bx < x1; bx++)
			for (int bz = z0; bz < z1; bz++)
				for (int by = y0; by < y1; by++) {
					double dx = (bx + ox + 0.5D - x) / r, dy = (by + 0.5D - y) / ry, dz = (bz + oz + 0.5D - z) / r;
					if (dx * dx + dy * dy + dz * dz >= 1.0D)
						continue;
					int i = bx << 11 | bz << 7 | by;
					int id = blocks[i] & 0xff;
					if (id == Block.stone.id || id == Block.dirt.id || id == Block.grass.id || id == Block.sand.id || id == Block.sandstone.id)
						blocks[i] = (byte) (by < 10 ? Block.lavaStill.id : 0);
				}
	}
}
