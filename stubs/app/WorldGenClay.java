// Stand-in for the host engine's feature under the name RandomLevelSource uses; it is ClayFeature.
package app;

public class WorldGenClay extends ClayFeature {
	public WorldGenClay(int a) {
		super(a);
	}
}
