// Stand-in for the host engine's mob that the biome spawn lists name RainRenderer (only its class is used).
package app;

public abstract class RainRenderer extends Animal {
	public RainRenderer(World world) {
		super(world);
	}
}
