// Stand-in for the host engine's chunk provider, under the names OverworldLevelSource implements
// and Chunk calls; the LevelSource names lead to them.
package app;

import app.GameClient.world.chunk.Chunk;

public interface ChunkSource extends LevelSource {
	Chunk motionX(int x, int z);

	boolean hasChunk(int x, int z);

	// Populates the chunk.
	void ColorSource(ChunkSource source, int x, int z);

	boolean ColorSource(boolean all, ProgressListener listener);

	boolean ColorSource();

	boolean generatesStructures();

	String motionX();

	default boolean ColorSource(int x, int z) {
		return hasChunk(x, z);
	}

	default Chunk stepSize(int x, int z) {
		return motionX(x, z);
	}

	@Override
	default Chunk getChunk(int x, int z) {
		return motionX(x, z);
	}

	@Override
	default boolean chunkExists(int x, int z) {
		return hasChunk(x, z);
	}

	@Override
	default void populate(LevelSource source, int x, int z) {
		ColorSource((ChunkSource) source, x, z);
	}

	@Override
	default boolean saveChunks(boolean all, ProgressListener listener) {
		return ColorSource(all, listener);
	}

	@Override
	default boolean needsSave() {
		return ColorSource();
	}

	@Override
	default boolean canSave() {
		return generatesStructures();
	}

	@Override
	default String getName() {
		return motionX();
	}
}
