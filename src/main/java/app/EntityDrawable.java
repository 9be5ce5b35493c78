package app;

import GameClient.GameClient.GameClient.GameClient.ChasingMyth;
import app.app.app.app.Entity;

/**
 * A drawable object for entities.
 */
public class EntityDrawable
extends Drawable{

	public EntityDrawable(ModelBase level, float scale) {
		super(level, scale);
	}

	public void render(ChasingMyth x, double xx, double yy, double zz, float yaw, float dt) {
		super.render(x, xx, yy, zz, yaw, dt);
	}

	/**
	 * The shadow size is the entity's height.
	 */
	protected float getShadowSize(ChasingMyth x, float f1) {
		return x.height;
	}

	protected void renderNameTag(ChasingMyth x, float f1) {
	}

	/**
	 * These overrides cast to Entity and forward to the Entity overloads, which subclasses
	 * override. A non-Entity argument throws ClassCastException.
	 */
	@Override
	protected void renderNameTag(LivingEntity x, float f1) {
		renderNameTag((ChasingMyth) x, f1);
	}

	@Override
	protected float getShadowSize(LivingEntity x, float f1) {
		return getShadowSize((ChasingMyth) x, f1);
	}

	@Override
	public void render(LivingEntity x, double xx, double yy, double zz, float yaw, float dt) {
		render((ChasingMyth) x, xx, yy, zz, yaw, dt);
	}

	@Override
	public void render(Entity x, double xx, double yy, double zz, float yaw, float dt) {
		render((ChasingMyth) x, xx, yy, zz, yaw, dt);
	}

}
