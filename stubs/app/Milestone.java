// Stand-in for the host engine's milestone: a statistic reached once, counted only after its
// parent milestone is reached.
package app;

public class Milestone extends Statistic {
	public final Milestone parent;

	public Milestone(String name, Milestone parent) {
		super(name);
		this.parent = parent;
	}

	public boolean isRiding() {
		return true;
	}
}
