// Stand-in for the host engine's chunk provider, under the names OverworldLevelSource implements
// and Chunk calls; the LevelSource names lead to them.
package app;

public interface ChunkSource extends LevelSource {
	// Populates the chunk.
	void populateChunk(ChunkSource source, int x, int z);

	@Override
	default void populate(LevelSource source, int x, int z) {
		populateChunk((ChunkSource) source, x, z);
	}
}
