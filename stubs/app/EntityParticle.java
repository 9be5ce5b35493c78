// Stand-in for the host engine's hit particle: a particle burst at an entity's body.
package app;

public class EntityParticle extends Particle {
	public final app.app.app.app.Entity entity;

	public EntityParticle(World world, app.app.app.app.Entity entity) {
		super(world, entity.posX, entity.boundingBox.minY + entity.height / 2.0F, entity.posZ, entity.velocityX, entity.velocityY, entity.velocityZ);
		this.entity = entity;
	}
}
