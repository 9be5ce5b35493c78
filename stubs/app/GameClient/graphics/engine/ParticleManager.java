// Stand-in for the host engine's particle manager: holds the particle entities in play and ticks
// them, dropping the dead ones. Particles are not drawn here.
package app.GameClient.graphics.engine;

import java.util.ArrayList;
import java.util.List;

import app.World;
import app.GameClient.app.app.TextureManager;

public class ParticleManager {

	private final List<app.app.app.app.Entity> particles = new ArrayList<>();
	private World world;

	public ParticleManager(World world, TextureManager textures) {
		this.world = world;
	}

	public void setWorld(World world) {
		this.world = world;
		particles.clear();
	}

	public void addParticle(app.app.app.app.Entity particle) {
		particles.add(particle);
	}

	public void update() {
		for (int i = particles.size() - 1; i >= 0; i--) {
			app.app.app.app.Entity particle = particles.get(i);
			particle.onUpdate();
			if (particle.removed) {
				particles.remove(i);
			}
		}
	}

	public int getCount() {
		return particles.size();
	}

	public void onBlockClicked(int x, int y, int z, int face) {
	}

	public void onClicked() {
	}
}
