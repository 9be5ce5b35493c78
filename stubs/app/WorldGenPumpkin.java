// Stand-in for the host engine's feature under the name RandomLevelSource uses; it is PumpkinFeature.
package app;

public class WorldGenPumpkin extends PumpkinFeature {
}
