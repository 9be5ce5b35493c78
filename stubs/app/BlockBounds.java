// Stand-in for the host engine's block step sound, under the name GravelBlockBounds extends.
package app;

import app.app.app.app.StepSound;

public class BlockBounds extends StepSound {
	public BlockBounds(String name, float volume, float pitch) {
		super(name, volume, pitch);
	}
}
