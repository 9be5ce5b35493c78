// Stand-in for the host engine's pickup particle: a picked-up entity drawn flying to the
// collector, yOffset above the collector's feet.
package app;

public class PickupParticle extends Particle {
	public final app.app.app.app.Entity2 entity;
	public final app.app.app.app.Entity2 collector;
	public final float yOffset;

	public PickupParticle(World world, app.app.app.app.Entity2 entity, app.app.app.app.Entity2 collector, float yOffset) {
		super(world, entity.stepDistance, entity.Canvas2, entity.posZ, 0.0D, 0.0D, 0.0D);
		this.entity = entity;
		this.collector = collector;
		this.yOffset = yOffset;
	}
}
