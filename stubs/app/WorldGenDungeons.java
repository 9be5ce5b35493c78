// Stand-in for the host engine's feature under the name ColorFilter uses; it is TreeFeature.
package app;

public class WorldGenDungeons extends TreeFeature {
}
