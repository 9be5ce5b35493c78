// Stand-in for the host engine's chunk provider, under the names RandomLevelSource implements.
package app;

import app.GameClient.world.chunk.Chunk;

public interface LevelSource {
	Chunk getChunk(int x, int z);

	Chunk generateChunk(int x, int z);

	boolean chunkExists(int x, int z);

	void populate(LevelSource source, int x, int z);

	boolean saveChunks(boolean all, ProgressListener listener);

	boolean needsSave();

	boolean canSave();

	String getName();
}
