// Stand-in for the host engine's biome subclass the biome table creates as TaigaBiome.
package app;

import app.GameClient.GameClient.GameClient.Biome;

public class TaigaBiome extends Biome {
	public TaigaBiome(int id) {
		super(id);
	}
}
