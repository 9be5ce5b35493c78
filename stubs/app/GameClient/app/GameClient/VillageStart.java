// Stand-in for the host engine's start of the structure VillageGenerator places.
package app.GameClient.app.GameClient;

import java.util.Random;

import app.ChunkCache;

public class VillageStart extends StructureStart {
	public VillageStart(ChunkCache source, Random random, int chunkX, int chunkZ) {
		super(chunkX, chunkZ);
	}
}
