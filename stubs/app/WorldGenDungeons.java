// Stand-in for the host engine's feature under the name RandomLevelSource uses; it is DungeonFeature.
package app;

public class WorldGenDungeons extends DungeonFeature {
}
