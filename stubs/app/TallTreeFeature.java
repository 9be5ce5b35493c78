// Stand-in for the host engine's tall tree.
package app;

public class TallTreeFeature extends TreeFeature {
	public TallTreeFeature() {
		super(6, 4);
	}
}
