// Stand-in for the host engine's mob that the biome spawn lists name Squid (only its class is used).
package app;

public abstract class Squid extends Animal {
	public Squid(World world) {
		super(world);
	}
}
