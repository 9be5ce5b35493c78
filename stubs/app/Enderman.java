// Stand-in for the host engine's mob that the biome spawn lists name Enderman (only its class is used).
package app;

public abstract class Enderman extends Monster {
	public Enderman(World world) {
		super(world);
	}
}
