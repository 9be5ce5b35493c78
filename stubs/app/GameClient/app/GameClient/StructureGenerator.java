// Stand-in for the host engine's structure generator: for each chunk it asks whether a structure
// starts there and, if so, makes the structure's start.
package app.GameClient.app.GameClient;

import java.util.Random;

import app.ChunkCache;
import app.World;

public abstract class StructureGenerator {
	protected ChunkCache chunkCache;
	protected Random random = new Random();

	protected abstract boolean canSpawnStructureAtCoords(int chunkX, int chunkZ);

	protected abstract StructureStart getStructureStart(int chunkX, int chunkZ);

	// The structures that start within 8 chunks of the chunk.
	public java.util.List<StructureStart> getStructureStarts(World world, int chunkX, int chunkZ) {
		chunkCache = world.getChunkSource();
		java.util.List<StructureStart> starts = new java.util.ArrayList<>();
		for (int x = chunkX - 8; x <= chunkX + 8; x++)
			for (int z = chunkZ - 8; z <= chunkZ + 8; z++) {
				random = chunkCache.createRandom(x, z, 0);
				if (canSpawnStructureAtCoords(x, z))
					starts.add(getStructureStart(x, z));
			}
		return starts;
	}
}
