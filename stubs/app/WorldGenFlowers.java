// Stand-in for the host engine's feature under the name RandomLevelSource uses; it is PatchFeature.
package app;

public class WorldGenFlowers extends PatchFeature {
	public WorldGenFlowers(int a) {
		super(a);
	}
}
