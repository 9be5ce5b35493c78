// Stand-in for the host engine's mob that the biome spawn lists name Chicken (only its class is used).
package app;

public abstract class Chicken extends Animal {
	public Chicken(World world) {
		super(world);
	}
}
