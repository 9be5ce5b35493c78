// Stand-in for the host engine's spider.
package app;

public class Spider extends Monster {
	public Spider(World world) {
		super(world);
	}

	// Whether it attacks on sight, its bite and how far it looks for prey.
	public boolean hostile = true;
	public int damage = 2;
	public float detectRange = 16.0F;
}
