// Stand-in for the host engine's animal base.
package app;

public abstract class Animal extends Mob {
	public Animal(World world) {
		super(world);
	}
}
