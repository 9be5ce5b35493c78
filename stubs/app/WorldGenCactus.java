// Stand-in for the host engine's feature under the name RandomLevelSource uses; it is CactusFeature.
package app;

public class WorldGenCactus extends CactusFeature {
}
