// Stand-in for the host engine's structure generator whose placement suppresses the chunk's
// pools; this stand-in places no structure, so pools always run.
package app;

public class StructureCarver extends Carver {
	public StructureCarver() {
		super(100, 2.0D, 1.0D, 1.0D);
	}
}
