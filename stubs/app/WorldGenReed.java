// Stand-in for the host engine's feature under the name RandomLevelSource uses; it is ReedFeature.
package app;

public class WorldGenReed extends ReedFeature {
}
