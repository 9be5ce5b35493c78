// Stand-in for the host engine's biome subclass the biome table creates as OceanBiome.
package app;

import app.GameClient.GameClient.GameClient.Biome;

public class OceanBiome extends Biome {
	public OceanBiome(int id) {
		super(id);
	}
}
