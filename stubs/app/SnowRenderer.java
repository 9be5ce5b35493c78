// Stand-in for the host engine's mob that the biome spawn lists name SnowRenderer (only its class is used).
package app;

public abstract class SnowRenderer extends Animal {
	public SnowRenderer(World world) {
		super(world);
	}
}
