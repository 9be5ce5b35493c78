// Stand-in for the host engine's chunk cache: keeps the chunks the world's generator made, keyed
// by chunk coordinates, and populates each once its neighbours exist.
package app;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.GameClient.world.chunk.Chunk;

public class ChunkCache implements ChunkSource {
	private final World world;
	private final LevelSource generator;
	private final Map<Long, Chunk> chunks = new HashMap<>();
	// Chunks whose population check has not run yet. Chunks loaded while chunks are being checked
	// or populated wait here until they are next asked for, so populations do not set off one
	// another.
	private final Set<Chunk> unchecked = new HashSet<>();
	// Set while a chunk is populated: blocks the generator sets then stay where they are put.
	boolean populating;

	public ChunkCache(World world, LevelSource generator) {
		this.world = world;
		this.generator = generator;
	}

	private static long key(int x, int z) {
		return (long) x << 32 | z & 0xffffffffL;
	}

	@Override
	public Chunk getChunk(int x, int z) {
		Chunk chunk = chunks.get(key(x, z));
		if (chunk == null) {
			chunk = world.loadChunk(x, z);
			if (chunk == null) {
				chunk = generator.getChunk(x, z);
			}
			chunks.put(key(x, z), chunk);
			chunk.onChunkLoad();
			unchecked.add(chunk);
		}
		if (!populating && unchecked.remove(chunk)) {
			populating = true;
			try {
				chunk.populateChunk(this, this, x, z);
			} finally {
				populating = false;
			}
		}
		return chunk;
	}

	@Override
	public Chunk generateChunk(int x, int z) {
		return generator.generateChunk(x, z);
	}

	@Override
	public boolean chunkExists(int x, int z) {
		return chunks.containsKey(key(x, z));
	}

	@Override
	public void populateChunk(ChunkSource source, int x, int z) {
		Chunk chunk = getChunk(x, z);
		if (!chunk.isTerrainPopulated) {
			chunk.isTerrainPopulated = true;
			chunk.isModified = true;
			boolean outer = !populating;
			populating = true;
			try {
				generator.populate(this, x, z);
			} finally {
				if (outer)
					populating = false;
			}
			chunk.setChunkModified();
		}
	}

	@Override
	public boolean saveChunks(boolean all, ProgressListener listener) {
		return true;
	}

	@Override
	public boolean needsSave() {
		return false;
	}

	@Override
	public boolean canSave() {
		return false;
	}

	@Override
	public String getName() {
		return "ChunkCache: " + chunks.size();
	}

	public java.util.Collection<Chunk> getChunks() {
		return chunks.values();
	}

	public World getWorld() {
		return world;
	}

	// A generator seeded from the world seed, a chunk position and a salt.
	public java.util.Random createRandom(int x, int z, int salt) {
		return new java.util.Random((long) x * 341873128712L + (long) z * 132897987541L + world.getSeed() + (long) salt);
	}
	// The chunk the player is in: chunks around it are the ones the game keeps loaded.
	public int centerX;
	public int centerZ;

	public void setCenter(int chunkX, int chunkZ) {
		centerX = chunkX;
		centerZ = chunkZ;
	}
}
