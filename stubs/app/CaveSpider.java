// Stand-in for the host engine's cave spider: a spider Entity303 spawns by name through EntityRegistry.
package app;

public class CaveSpider extends Spider {
	public CaveSpider(World world) {
		super(world);
	}
}
