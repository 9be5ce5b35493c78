// Stand-in for the host engine's clay disk.
package app;

import app.app.app.app.Block;

public class BoulderFeature extends OreFeature {
	public BoulderFeature(int radius) {
		super(radius, Block.clay.id);
	}
}
