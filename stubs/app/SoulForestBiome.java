// Stand-in for the host engine's biome subclass the biome table creates as SoulForestBiome.
package app;

import app.GameClient.GameClient.GameClient.Resources;

public class SoulForestBiome extends Resources {
	public SoulForestBiome(int id) {
		super(id);
	}
}
