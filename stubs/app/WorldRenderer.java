// Stand-in for the host engine's world renderer; the world renderer is not rebuilt here, so it
// keeps the world it is given and reports its counts.
package app;

import app.GameClient.app.app.TextureManager;

public class WorldRenderer {

	private World world;

	public WorldRenderer(Object game, TextureManager textures) {
	}

	public void setWorld(World world) {
		this.world = world;
	}

	public void update() {
	}

	public String getDebugInfoRenders() {
		return "C: 0/0";
	}

	public String getDebugInfoEntities() {
		return "E: " + (world == null ? 0 : world.entities.size());
	}
	public void release() {
		world = null;
	}
}
