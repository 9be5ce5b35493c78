// Stand-in for the host engine's biome subclass the biome table creates as PlainsBiome.
package app;

import app.GameClient.GameClient.GameClient.Resources;

public class PlainsBiome extends Resources {
	public PlainsBiome(int id) {
		super(id);
	}
}
