// Stand-in for the host engine's feature under the name RandomLevelSource uses; it is FlowerFeature.
package app;

public class WorldGenLakes extends FlowerFeature {
	public WorldGenLakes(int a) {
		super(a);
	}
}
