// Stand-in for the host engine's big tree.
package app;

public class BigTreeFeature extends TreeFeature {
	public BigTreeFeature() {
		super(8, 5);
	}
}
