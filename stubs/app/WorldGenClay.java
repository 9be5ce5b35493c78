// Stand-in for the host engine's feature under the name RandomLevelSource uses; it is BoulderFeature.
package app;

public class WorldGenClay extends BoulderFeature {
	public WorldGenClay(int a) {
		super(a);
	}
}
