// Stand-in for the host engine's skeleton: the biome spawn lists name its class, and Entity303
// spawns it by name through EntityRegistry.
package app;

public class Skeleton extends Monster {
	public Skeleton(World world) {
		super(world);
	}
}
