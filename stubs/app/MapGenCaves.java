// Stand-in for the host engine's feature under the name ColorFilter uses; it is MapGenBase.
package app;

public class MapGenCaves extends MapGenBase {
}
