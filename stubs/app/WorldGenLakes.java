// Stand-in for the host engine's feature under the name RandomLevelSource uses; it is LakeFeature.
package app;

public class WorldGenLakes extends LakeFeature {
	public WorldGenLakes(int a) {
		super(a);
	}
}
