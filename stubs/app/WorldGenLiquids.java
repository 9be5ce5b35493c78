// Stand-in for the host engine's feature under the name RandomLevelSource uses; it is SpringFeature.
package app;

public class WorldGenLiquids extends SpringFeature {
	public WorldGenLiquids(int a) {
		super(a);
	}
}
