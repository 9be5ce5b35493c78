// Stand-in for the host engine's per-screen GUI particle layer. The program adds no particles to
// it, so each tick has nothing to move.
package app;

import java.util.ArrayList;
import java.util.List;

public class GuiParticles {

	private final Object game;
	private final List particles = new ArrayList();

	public GuiParticles(Object game) {
		this.game = game;
	}

	/** Ticks the particles of the screen. */
	public void update() {
		particles.clear();
	}
}
