// Stand-in for the host engine's zombie.
package app;

public class Zombie extends Monster {
	public Zombie(World world) {
		super(world);
	}

	// Spawn kind, drawn size and whether it may despawn.
	public boolean spawnedNaturally = true;
	public float scale = 1.0F;
	public boolean canDespawn = true;

	public boolean canDespawn() {
		return canDespawn;
	}

	public void setPersistent(boolean persistent) {
		this.persistent = persistent;
	}
}
