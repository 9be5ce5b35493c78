// Stand-in for the host engine's biome subclass the biome table creates as SwampBiome.
package app;

import app.GameClient.GameClient.GameClient.Resources;

public class SwampBiome extends Resources {
	public SwampBiome(int id) {
		super(id);
	}
}
