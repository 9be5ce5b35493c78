// Stand-in for the host engine's mob that the biome spawn lists name Witch (only its class is used).
package app;

public abstract class Witch extends Monster {
	public Witch(World world) {
		super(world);
	}
}
