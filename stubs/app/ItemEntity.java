// Stand-in for the host engine's dropped-item entity: an item stack lying in the world.
package app;

import app.app.app.app.ItemStack;

public class ItemEntity extends app.app.app.app.Entity {
	public ItemStack stack;
	public int pickupDelay;

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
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
		// Lying on the ground it soon stops sliding.
		if (this.onGround) {
			this.velocityX *= 0.6D;
			this.velocityZ *= 0.6D;
		}
	}

	// A player touches it: once the pickup delay is over, the stack goes into the player's
	// inventory and the entity leaves the world; what does not fit stays lying.
	public void onCollideWithPlayer(PlayerBase player) {
		if (this.pickupDelay > 0 || this.removed) {
			return;
		}
		int count = this.stack.stackSize;
		if (player.inventory.addStack(this.stack)) {
			player.spawnCollectParticle(this, count);
			this.removed = true;
			this.world.removeEntity(this);
		}
	}

	/**
	 * Saving and loading write and read nothing here, so a stored dropped item comes back without
	 * its stack, unlike the host entity, which saves its stack.
	 */
	protected void writeExtra(CompoundTag tag) {
	}

	protected void readExtra(CompoundTag tag) {
	}
}
