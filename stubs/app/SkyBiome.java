// Stand-in for the host engine's biome subclass the biome table creates as SkyBiome.
package app;

import app.GameClient.GameClient.GameClient.Resources;

public class SkyBiome extends Resources {
	public SkyBiome(int id) {
		super(id);
	}
}
