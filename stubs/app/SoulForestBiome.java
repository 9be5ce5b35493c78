// Stand-in for the host engine's biome subclass the biome table creates as SoulForestBiome.
package app;

import app.GameClient.GameClient.GameClient.Biome;

public class SoulForestBiome extends Biome {
	public SoulForestBiome(int id) {
		super(id);
	}
}
