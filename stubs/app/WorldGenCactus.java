// Stand-in for the host engine's feature under the name RandomLevelSource uses; it is MushroomFeature.
package app;

public class WorldGenCactus extends MushroomFeature {
}
