// Stand-in for the host engine's single-biome source: one biome everywhere, with a fixed
// temperature and rainfall.
package app;

import java.util.Arrays;

import app.GameClient.GameClient.GameClient.Biome;

public class SingleBiomeSource extends BiomeSource {
	private final Biome biome;
	private final float temperature;
	private final float rainfall;

	public SingleBiomeSource(Biome biome, float temperature, float rainfall) {
		this.biome = biome;
		this.temperature = temperature;
		this.rainfall = rainfall;
	}

	@Override
	public Biome[] getBiomesForGeneration(Biome[] biomes, int x, int z, int w, int h) {
		return getBiomeBlock(biomes, x, z, w, h);
	}

	@Override
	public Biome[] getBiomeBlock(Biome[] biomes, int x, int z, int w, int h) {
		if (biomes == null || biomes.length < w * h)
			biomes = new Biome[w * h];
		Arrays.fill(biomes, 0, w * h, biome);
		return biomes;
	}

	@Override
	public Biome getBiomeAt(int x, int z) {
		return biome;
	}

	@Override
	public double getTemperature(int x, int z) {
		return temperature;
	}

	@Override
	public double getHumidity(int x, int z) {
		return rainfall;
	}
}
