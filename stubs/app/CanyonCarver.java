// Stand-in for the host engine's ravine carver: rare, tall and narrow cuts.
package app;

public class CanyonCarver extends Carver {
	public CanyonCarver() {
		super(50, 1.0D, 1.5D, 4.0D);
	}
}
