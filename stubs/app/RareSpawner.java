// Stand-in for the host engine's big tree.
package app;

public class RareSpawner extends NormalSpawner {
	public RareSpawner() {
		super(8, 5);
	}
}
