// Stand-in for the host engine's biome subclass the biome table creates as TaigaBiome.
package app;

import app.GameClient.GameClient.GameClient.Resources;

public class TaigaBiome extends Resources {
	public TaigaBiome(int id) {
		super(id);
	}
}
