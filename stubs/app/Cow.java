// Stand-in for the host engine's mob that the biome spawn lists name Cow (only its class is used).
package app;

public abstract class Cow extends Animal {
	public Cow(World world) {
		super(world);
	}
}
