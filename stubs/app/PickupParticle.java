// Stand-in for the host engine's pickup particle: a picked-up entity drawn flying to the
// collector, yOffset above the collector's feet.
package app;

public class PickupParticle extends Particle {
	public final app.app.app.app.Entity entity;
	public final app.app.app.app.Entity collector;
	public final float yOffset;

	public PickupParticle(World world, app.app.app.app.Entity entity, app.app.app.app.Entity collector, float yOffset) {
		super(world, entity.posX, entity.posY, entity.posZ, 0.0D, 0.0D, 0.0D);
		this.entity = entity;
		this.collector = collector;
		this.yOffset = yOffset;
	}
}
