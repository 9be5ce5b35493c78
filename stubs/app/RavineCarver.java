// Stand-in for the host engine's structure generator that OverworldLevelSource runs first: here
// rare wide tunnels.
package app;

public class RavineCarver extends Carver {
	public RavineCarver() {
		super(40, 3.0D, 2.0D, 0.75D);
	}
}
