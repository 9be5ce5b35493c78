// Stand-in for the host engine's feature under the name ColorFilter uses; it is Carver.
package app;

public class MapGenBase extends Carver {
}
