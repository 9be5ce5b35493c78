// Stand-in for the host engine's dropped-item entity: an item stack lying in the world.
package app;

import app.app.app.app.Counter;

public class SpawnedEntity extends app.app.app.app.Entity2 {
	public Counter stack;
	public int pickupDelay;

	public SpawnedEntity(World world, double x, double y, double z, Counter stack) {
		super(world);
		this.stack = stack;
		setSize(0.25F, 0.25F);
		setPos(x, y, z);
		this.yaw = (float) (Math.random() * 360.0D);
	}

	protected void initialize() {
	}

	public void onUpdate() {
		super.onUpdate();
		if (this.pickupDelay > 0) {
			this.pickupDelay--;
		}
		this.velocityY -= 0.04D;
		moveEntity(this.velocityX, this.velocityY, this.velocityZ);
		this.velocityX *= 0.98D;
		this.velocityY *= 0.98D;
		this.velocityZ *= 0.98D;
	}

	protected void rainHeight(CompoundTag tag) {
	}

	protected void readExtra(CompoundTag tag) {
	}
}
