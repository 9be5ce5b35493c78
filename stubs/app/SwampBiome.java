// Stand-in for the host engine's biome subclass the biome table creates as SwampBiome.
package app;

import app.GameClient.GameClient.GameClient.Biome;

public class SwampBiome extends Biome {
	public SwampBiome(int id) {
		super(id);
	}
}
