// Stand-in for the host engine's feature under the name ColorFilter uses; it is PatchFeature.
package app;

public class WorldGenFlowers extends PatchFeature {
	public WorldGenFlowers(int a) {
		super(a);
	}
}
