// Stand-in for the host engine's start-up registration: the block table is filled before anything
// reads it.
package app;

import app.app.app.app.Block;

public class Bootstrap {

	public static void initialize() {
		Block.blocks.getClass();
	}
}
