// Stand-in for the host engine's feature under the name ColorFilter uses; it is MushroomFeature.
package app;

public class WorldGenCactus extends MushroomFeature {
}
