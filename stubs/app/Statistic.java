// Stand-in for the host engine's statistic: a named counter the player adds to.
package app;

public class Statistic {
	public final String name;

	public Statistic(String name) {
		this.name = name;
	}

	// True for a milestone (a statistic that is reached once and shows a toast).
	public boolean isRiding() {
		return false;
	}
}
