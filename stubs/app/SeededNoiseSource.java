// Stand-in for the host engine's seeded noise layer: a layer reads its parent's values for an
// area and turns them into its own, drawing from a generator seeded by the world seed and by the
// cell's position. Subclasses give getInts.
package app;

public abstract class SeededNoiseSource {
	public SeededNoiseSource parent;
	public SeededNoiseSource zoomSource;
	private final long layerSeed;
	private long worldSeed;
	private long cellSeed;

	public SeededNoiseSource(long seed) {
		layerSeed = mix(seed);
	}

	private static long mix(long z) {
		z = (z ^ z >>> 30) * 0xbf58476d1ce4e5b9L;
		z = (z ^ z >>> 27) * 0x94d049bb133111ebL;
		return z ^ z >>> 31;
	}

	public void initWorldSeed(long seed) {
		worldSeed = mix(seed + layerSeed);
		if (parent != null)
			parent.initWorldSeed(seed);
		if (zoomSource != null)
			zoomSource.initWorldSeed(seed);
	}

	public void initChunkSeed(long x, long z) {
		cellSeed = mix(worldSeed + x * 341873128712L + z * 132897987541L);
	}

	protected int nextInt(int bound) {
		int r = (int) ((cellSeed >>> 24) % bound);
		cellSeed = mix(cellSeed + worldSeed);
		return r;
	}

	public abstract int[] getInts(int x, int z, int w, int h);
}
