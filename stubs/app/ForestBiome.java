// Stand-in for the host engine's biome subclass the biome table creates as ForestBiome.
package app;

import app.GameClient.GameClient.GameClient.Biome;

public class ForestBiome extends Biome {
	public ForestBiome(int id) {
		super(id);
	}
}
