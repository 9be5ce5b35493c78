// Stand-in for the host engine's biome subclass the biome table creates as DesertBiome.
package app;

import app.GameClient.GameClient.GameClient.Resources;

public class DesertBiome extends Resources {
	public DesertBiome(int id) {
		super(id);
		// Sand on top and below.
		velocityY = (byte) app.app.app.app.Block.sand.id;
		velocityZ = (byte) app.app.app.app.Block.sand.id;
	}
}
