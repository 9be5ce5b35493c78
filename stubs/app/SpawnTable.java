// Stand-in for the host engine's tall tree.
package app;

public class SpawnTable extends TreeFeature {
	public SpawnTable() {
		super(6, 4);
	}
}
