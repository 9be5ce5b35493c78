// Stand-in for the host engine's clay disk.
package app;

import app.app.app.app.Block;

public class ClayFeature extends DiskFeature {
	public ClayFeature(int radius) {
		super(radius, Block.clay.id);
	}
}
