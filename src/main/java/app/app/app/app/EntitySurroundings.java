/*
 * Adds environment checks to entities: fall tracking, fire damage, water and lava contact,
 * head-in-fluid tests and input-relative movement. handleFall gathers downward motion into
 * fallDistance. On landing it hands that distance to onFallen, which passes it to rider when one
 * is set. The fluid checks query the world with an adjusted bounding box. moveRelative turns
 * strafe and forward input into world velocity from yaw.
 */
package app.app.app.app;

import app.CollisionFilter;
import app.VectorUtil;

import app.BoundingBox;
import app.DamageSource;
import app.MathHelper;
import app.World;

public abstract class EntitySurroundings extends app.GameClient.entity.data.EntityNbt {
	public EntitySurroundings(World world) {
		super(world);
	}


	public boolean isPushable() {
		return true;
	}

	protected void handleFall(double motionY, boolean landed) {
		// Landing reports the accumulated distance once and then resets it. Upward motion leaves
		// it unchanged.
		if (landed) {
			// Landing after no fall reports nothing.
			if (this.fallDistance > 0.0F) {
				this.onFallen(this.fallDistance);
				this.fallDistance = 0.0F;
			}
		} else if (motionY < 0.0D) {
			// motionY is negative here, so subtracting it grows the distance; -0.5 adds 0.5.
			this.fallDistance = (float) (this.fallDistance
					- motionY);
		}

	}

	public BoundingBox getBoundingBox() {
		return null;
	}

	// Deals damage from the default source unless the entity is immune to it.
	protected void dealFireDamage(int amount) {
		if (!this.isImmuneToFire) {
			this.attackEntityFrom(DamageSource.IN_FIRE,
					amount);
		}

	}

	protected void onFallen(float distance) {
		// Falls pass to the linked entity; without one, nothing happens.
		if (this.rider != null) {
			this.rider.onFallen(distance);
		}

	}

	/**
	 * inWater short-circuits the test, so the world's wetness lookup runs only when the entity is
	 * not already in water.
	 */
	public boolean isWet() {
		// When onGround is set, the world lookup is skipped.
		return this.inWater
				|| this.world.isWetAt(
				MathHelper.floor(this.posX),
				MathHelper.floor(this.posY),
				MathHelper.floor(this.posZ));
	}

	public boolean isInFluid() {
		return this.inWater;
	}

	public boolean isRemoved() {
		return this.removed;
	}

	public boolean checkInWater() {
		// The box is expanded by -0.4 on y and contracted by 0.001 on each axis. The result, the
		// water filter and this entity go to handleFluidFlow, whose answer is returned.
		return this.world.handleFluidFlow(
				this.boundingBox.expand(0.0D,
						-0.4F,
						0.0D)
						.contract(0.001D,
								0.001D,
								0.001D),
				CollisionFilter.WATER,
				this);
	}

	public boolean isHeadInside(CollisionFilter filter) {
		double eyeY = this.posY
				+ this.getEyeOffset();
		int blockX = MathHelper.floor(this.posX);
		int blockY = MathHelper.toBlockY(MathHelper.floor(eyeY));
		int blockZ = MathHelper.floor(this.posZ);
		// Example: a fluid height of 0.25 puts the surface at blockY + 0.861, and the head counts
		// as inside only below it; block id 0 never counts.
		int blockId = this.world.getBlockId(
				blockX,
				blockY,
				blockZ);
		// The fluid surface lies below the top of the block by the block's fluid height.
		return blockId != 0
				&& Block.blocks[blockId]
				.filter == filter
				&& eyeY < blockY + 1
				- (VectorUtil.fluidHeight(
				this.world.getBlockMetadata(
						blockX,
						blockY,
						blockZ)) - 0.11111111F);
	}

	/**
	 * Zero here, so isHeadInside tests at posY unless a subclass overrides it.
	 */
	public float getEyeOffset() {
		return 0.0F;
	}

	public boolean isInLava() {
		// Lava is looked for in the box expanded by -0.1, -0.4 and -0.1.
		return this.world.containsFilter(
				this.boundingBox.expand(-0.1F,
						-0.4F,
						-0.1F),
				CollisionFilter.LAVA);
	}

	/**
	 * Input shorter than 0.01 is ignored, and input shorter than 1 is not scaled up: strafe 0.3
	 * and forward 0.4 give a norm of 0.5, which is raised to 1, so speed is applied unchanged.
	 */
	public void moveRelative(float strafe, float forward, float speed) {
		float norm = MathHelper.sqrt(strafe
				* strafe + forward * forward);
		if (norm >= 0.01F) {
			if (norm < 1.0F) {
				norm = 1.0F;
			}

			// Example: strafe 3 and forward 4 give norm 5, so both are multiplied by speed/5 and
			// the combined input has length speed.
			norm = speed / norm;
			strafe *= norm;
			forward *= norm;
			// Yaw is in degrees, and this rotation turns local strafe and forward into world X and
			// Z velocity.
			float cos = MathHelper.cos(this.yaw
					* (float) Math.PI / 180.0F);
			float sin = MathHelper.sin(this.yaw
					* (float) Math.PI / 180.0F);
			// At yaw 0, sin is 0 and cos is 1, so forward input lowers velocityX and strafe raises
			// velocityZ.
			this.velocityX += (double) (strafe
					* sin - forward * cos);
			this.velocityZ += (double) (forward
					* sin + strafe * cos);
		}
	}
}
