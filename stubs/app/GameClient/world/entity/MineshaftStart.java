// Stand-in for the host engine's start of the structure MineshaftGenerator places.
package app.GameClient.world.entity;

import java.util.Random;

import app.ChunkCache;

public class MineshaftStart extends app.GameClient.app.GameClient.StructureStart {
	public MineshaftStart(ChunkCache source, Random random, int chunkX, int chunkZ) {
		super(chunkX, chunkZ);
	}
}
