// Stand-in for the host engine's biome source: picks a biome for every column from a stack of
// seeded noise layers (random regions, then repeated zooms), at a quarter scale for the terrain
// density and at block scale for the surface.
package app;

import app.GameClient.GameClient.GameClient.Biome;
import app.GameClient.world.gen.ZoomNoiseSource;
import app.app.app.app.IntCache;

public class BiomeSource {
	private SeededNoiseSource quarterScale;
	private SeededNoiseSource blockScale;

	protected BiomeSource() {
	}

	public BiomeSource(long seed) {
		// One region per cell; an ocean one time in four, else one of the land biomes 1 to 7.
		SeededNoiseSource layer = new SeededNoiseSource(1L) {
			@Override
			public int[] getInts(int x, int z, int w, int h) {
				int[] ids = IntCache.getIntCache(w * h);
				for (int row = 0; row < h; row++)
					for (int col = 0; col < w; col++) {
						initChunkSeed(x + col, z + row);
						ids[col + row * w] = nextInt(4) == 0 ? 0 : 1 + nextInt(7);
					}
				return ids;
			}
		};
		for (int i = 0; i < 6; i++)
			layer = new ZoomNoiseSource(1000L + i, layer);
		quarterScale = layer;
		blockScale = new ZoomNoiseSource(2001L, new ZoomNoiseSource(2000L, layer));
		blockScale.initWorldSeed(seed);
	}

	private static Biome[] fill(Biome[] biomes, int[] ids, int n) {
		if (biomes == null || biomes.length < n)
			biomes = new Biome[n];
		for (int i = 0; i < n; i++)
			biomes[i] = Biome.biomes[ids[i]];
		return biomes;
	}

	// Biomes at quarter scale, w by h cells from cell (x, z).
	public Biome[] getBiomesForGeneration(Biome[] biomes, int x, int z, int w, int h) {
		IntCache.resetIntCache();
		return fill(biomes, quarterScale.getInts(x, z, w, h), w * h);
	}

	// Biomes per block column.
	public Biome[] getBiomeBlock(Biome[] biomes, int x, int z, int w, int h) {
		IntCache.resetIntCache();
		return fill(biomes, blockScale.getInts(x, z, w, h), w * h);
	}

	public Biome getBiomeAt(int x, int z) {
		return getBiomeBlock(null, x, z, 1, 1)[0];
	}

	public double getTemperature(int x, int z) {
		return getBiomeAt(x, z).temperature;
	}

	public double getHumidity(int x, int z) {
		return getBiomeAt(x, z).rainfall;
	}
}
