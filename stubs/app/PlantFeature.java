// Stand-in for the host engine's plant patch.
package app;

public class PlantFeature extends PatchFeature {
	public PlantFeature(int id) {
		super(id);
	}
}
