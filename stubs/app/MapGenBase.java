// Stand-in for the host engine's feature under the name RandomLevelSource uses; it is Carver.
package app;

public class MapGenBase extends Carver {
}
