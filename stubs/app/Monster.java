// Stand-in for the host engine's monster base.
package app;

public abstract class Monster extends Mob {
	public Monster(World world) {
		super(world);
	}
}
