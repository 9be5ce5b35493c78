// Stand-in for the host engine's biome subclass the biome table creates as PlainsBiome.
package app;

import app.GameClient.GameClient.GameClient.Biome;

public class PlainsBiome extends Biome {
	public PlainsBiome(int id) {
		super(id);
	}
}
