// Stand-in for the host engine's feature under the name RandomLevelSource uses; it is MapGenBase.
package app;

public class MapGenCaves extends MapGenBase {
}
