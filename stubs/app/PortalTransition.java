// Stand-in for the host engine's portal placement after a dimension change: the worlds here
// need no portal built, so the player stays where the move put it.
package app;

public class PortalTransition {

	public void transfer(World world, app.app.app.app.Entity entity) {
	}
}
