/*
 * Draws ChasingMyth entities through Drawable. The Drawable overrides taking LivingEntity or
 * Entity all cast to ChasingMyth and go to this class's ChasingMyth overloads, so a subclass
 * changes behaviour by overriding only those overloads.
 */
package app;

import GameClient.GameClient.GameClient.GameClient.ChasingMyth;
import app.app.app.app.Entity;

/**
 * A drawable object for entities.
 */
public class EntityDrawable
extends Drawable{

	public EntityDrawable(ModelBase model, float scale) {
		super(model, scale);
	}

	public void render(ChasingMyth entity, double x, double y, double z, float yaw, float partialTicks) {
		super.render(entity, x, y, z, yaw, partialTicks);
	}

	protected float getShadowSize(ChasingMyth entity, float partialTicks) {
		// The entity's height field is returned directly as the shadow size.
		return entity.height;
	}

	/**
	 * The empty body means no name tag is drawn unless a subclass overrides this overload.
	 */
	protected void renderNameTag(ChasingMyth entity, float partialTicks) {
	}

	/**
	 * These overrides cast to ChasingMyth and forward to the ChasingMyth overloads, which
	 * subclasses override. Any other argument throws ClassCastException.
	 */
	@Override
	protected void renderNameTag(LivingEntity entity, float partialTicks) {
		renderNameTag((ChasingMyth) entity, partialTicks);
	}

	@Override
	protected float getShadowSize(LivingEntity entity, float partialTicks) {
		return getShadowSize((ChasingMyth) entity, partialTicks);
	}

	@Override
	public void render(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
		render((ChasingMyth) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	public void render(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// Entity arguments take the same cast path as LivingEntity ones.
		render((ChasingMyth) entity, x, y, z, yaw, partialTicks);
	}

}
