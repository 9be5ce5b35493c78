// Stand-in for the host engine's feature under the name ColorFilter uses; it is VeinFeature.
package app;

public class WorldGenMinable extends VeinFeature {
	public WorldGenMinable(int a, int b) {
		super(a, b);
	}
}
