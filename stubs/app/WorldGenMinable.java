// Stand-in for the host engine's feature under the name RandomLevelSource uses; it is VeinFeature.
package app;

public class WorldGenMinable extends VeinFeature {
	public WorldGenMinable(int a, int b) {
		super(a, b);
	}
}
