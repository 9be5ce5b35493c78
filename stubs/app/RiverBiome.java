// Stand-in for the host engine's biome subclass the biome table creates as RiverBiome.
package app;

import app.GameClient.GameClient.GameClient.Biome;

public class RiverBiome extends Biome {
	public RiverBiome(int id) {
		super(id);
	}
}
