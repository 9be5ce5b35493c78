// Stand-in for the host engine's creeper: the biome spawn lists name its class, and Entity303
// spawns it by name through EntityRegistry.
package app;

public class Creeper extends Monster {
	public Creeper(World world) {
		super(world);
	}
}
