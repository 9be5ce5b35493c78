// Stand-in for the host engine's biome subclass the biome table creates as ForestBiome.
package app;

import app.GameClient.GameClient.GameClient.Resources;

public class ForestBiome extends Resources {
	public ForestBiome(int id) {
		super(id);
	}
}
