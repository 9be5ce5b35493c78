// Stand-in for the host engine's biome subclass the biome table creates as OceanBiome.
package app;

import app.GameClient.GameClient.GameClient.Resources;

public class OceanBiome extends Resources {
	public OceanBiome(int id) {
		super(id);
	}
}
