// Stand-in for the host engine's feature under the name RandomLevelSource uses; it is ShrubFeature.
package app;

public class WorldGenReed extends ShrubFeature {
}
