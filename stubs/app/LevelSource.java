// Stand-in for the host engine's chunk provider, under the names ColorFilter implements.
package app;

import app.GameClient.world.chunk.Chunk2;

public interface LevelSource {
	Chunk2 getChunk(int x, int z);

	Chunk2 generateChunk(int x, int z);

	boolean chunkExists(int x, int z);

	void populate(LevelSource source, int x, int z);

	boolean saveChunks(boolean all, ProgressListener listener);

	boolean needsSave();

	boolean canSave();

	String getName();
}
