// Stand-in for the host engine's biome subclass the biome table creates as DesertBiome.
package app;

import app.GameClient.GameClient.GameClient.Biome;

public class DesertBiome extends Biome {
	public DesertBiome(int id) {
		super(id);
		// Sand on top and below.
		topBlock = (byte) app.app.app.app.Block.sand.id;
		fillerBlock = (byte) app.app.app.app.Block.sand.id;
	}
}
