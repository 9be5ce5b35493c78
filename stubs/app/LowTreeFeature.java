// Stand-in for the host engine's low tree.
package app;

public class LowTreeFeature extends TreeFeature {
	public LowTreeFeature() {
		super(3, 2);
	}
}
