// Stand-in for the host engine's low tree.
package app;

public class ChunkSpawner extends TreeFeature {
	public ChunkSpawner() {
		super(3, 2);
	}
}
