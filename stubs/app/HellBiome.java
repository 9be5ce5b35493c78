// Stand-in for the host engine's biome subclass the biome table creates as HellBiome.
package app;

import app.GameClient.GameClient.GameClient.Resources;

public class HellBiome extends Resources {
	public HellBiome(int id) {
		super(id);
	}
}
