// Stand-in for the host engine's biome subclass the biome table creates as HellBiome.
package app;

import app.GameClient.GameClient.GameClient.Biome;

public class HellBiome extends Biome {
	public HellBiome(int id) {
		super(id);
	}
}
