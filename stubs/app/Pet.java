// Stand-in for the host engine's tameable animal: whether it sits.
package app;

public abstract class Pet extends Animal {
	public boolean sitting;

	public Pet(World world) {
		super(world);
	}

	public boolean isSitting() {
		return this.sitting;
	}
}
