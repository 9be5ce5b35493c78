// Stand-in for the host engine's biome subclass the biome table creates as RiverBiome.
package app;

import app.GameClient.GameClient.GameClient.Resources;

public class RiverBiome extends Resources {
	public RiverBiome(int id) {
		super(id);
	}
}
