// Stand-in for the host engine's options for a new world: seed, game mode, and whether map
// structures are generated.
package app;

public class WorldOptions {
	public final long seed;
	public final int gameType;
	public final boolean mapFeatures;

	public WorldOptions(long seed, int gameType, boolean mapFeatures) {
		this.seed = seed;
		this.gameType = gameType;
		this.mapFeatures = mapFeatures;
	}
}
