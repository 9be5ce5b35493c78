// Stand-in for the host engine's mob: a living entity driven by its own tick.
package app;

public abstract class Mob extends LivingEntity {
	public Mob(World world) {
		super(world);
	}

	// The host mob's AI: a target the subclass names, facing it, a melee attack
	// with a cooldown, spawn and despawn rules, death hooks and sounds.
	protected int attackCooldown;
	protected app.app.app.app.Entity entityToAttack;
	public int idleTimer;
	public boolean canTarget = true;

	public void tick() {
		super.tick();
		despawnEntity();
		if (this.attackCooldown > 0) {
			this.attackCooldown--;
		}
		if (this.entityToAttack == null || !canAttack(this.entityToAttack)) {
			setTarget(getTarget());
		} else {
			attack(this.entityToAttack, distanceTo(this.entityToAttack));
		}
	}

	public void setTarget(app.app.app.app.Entity entity) {
		this.entityToAttack = entity;
	}

	// The entity this mob goes for; none by default.
	protected app.app.app.app.Entity getTarget() {
		return null;
	}

	// Called each tick with the target and its distance.
	protected void attack(app.app.app.app.Entity entity, float distance) {
	}

	// Turns the mob toward the entity, at most maxYaw and maxPitch degrees.
	public void faceEntity(app.app.app.app.Entity entity, float maxYaw, float maxPitch) {
		double dx = entity.posX - this.posX;
		double dz = entity.posZ - this.posZ;
		double dy = (entity.posY + entity.getEyeHeight()) - (this.posY + this.getEyeHeight());
		double flat = Math.sqrt(dx * dx + dz * dz);
		float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		float pitch = (float) -(Math.atan2(dy, flat) * 180.0D / Math.PI);
		this.pitch = turnToward(this.pitch, pitch, maxPitch);
		this.yaw = turnToward(this.yaw, yaw, maxYaw);
	}

	public void lookAt(app.app.app.app.Entity entity, float maxYaw, float maxPitch) {
		faceEntity(entity, maxYaw, maxPitch);
	}

	private static float turnToward(float from, float to, float max) {
		float d = to - from;
		while (d < -180.0F) d += 360.0F;
		while (d >= 180.0F) d -= 360.0F;
		if (d > max) d = max;
		if (d < -max) d = -max;
		return from + d;
	}

	public boolean canAttack(app.app.app.app.Entity entity) {
		return entity instanceof LivingEntity && !entity.removed && !((LivingEntity) entity).isDead;
	}

	// Whether nothing solid lies on the line between the eyes.
	public boolean canSee(app.app.app.app.Entity entity) {
		return this.world.rayTrace(Vector3.of(this.posX, this.posY + this.getEyeHeight(), this.posZ),
				Vector3.of(entity.posX, entity.posY + entity.getEyeHeight(), entity.posZ)) == null;
	}

	// Path weight of a block; higher is preferred.
	protected float getBlockWeight(int x, int y, int z) {
		return 0.0F;
	}

	// Whether the mob may spawn where it stands: nothing solid in its box.
	public boolean checkSpawnRules() {
		return this.world.getCollidingBoxes(this, this.boundingBox).isEmpty();
	}

	public boolean canDespawn() {
		return true;
	}

	// The host's plain despawn rule: a mob that may despawn goes once the player is more than
	// 128 blocks away.
	protected void despawnEntity() {
		PlayerBase player = this.world.findNearest(this, Double.POSITIVE_INFINITY);
		if (player != null && canDespawn() && distanceTo(player) > 128.0F) {
			despawn();
		}
	}

	// Goes from its world.
	public void despawn() {
		setRemoved();
	}

	public void onDeath() {
	}

	// The hit that ends it, with its cause: the death hooks run.
	public void hurt(DamageSource source) {
		onDeath();
	}

	public void die() {
		this.isDead = true;
		this.removed = true;
	}

	// Taken out without dying (no world to remove it from).
	public void discard() {
		this.removed = true;
	}

	// Taken out of the world: the despawn hook runs too (its other name).
	public void onRemoved() {
		onDespawn();
	}

	public void onDespawn() {
	}

	protected String getAmbientSound() {
		return null;
	}

	protected String getHurtSound() {
		return "damage.hurtflesh";
	}

	protected String getDeathSound() {
		return getHurtSound();
	}

	protected float getSoundVolume() {
		return 1.0F;
	}

	public void growl() {
		this.world.playSoundAtEntity(this, getAmbientSound(), 1.0F, 1.0F);
	}

	// Limb swing of the walk animation.
	public float limbSwing;
	public float limbSwingAmount;

	public void updateAnimation() {
		double dx = this.posX - this.prevX;
		double dz = this.posZ - this.prevZ;
		float speed = (float) Math.sqrt(dx * dx + dz * dz) * 4.0F;
		if (speed > 1.0F) speed = 1.0F;
		this.limbSwingAmount += (speed - this.limbSwingAmount) * 0.4F;
		this.limbSwing += this.limbSwingAmount;
	}

	public boolean noAi;

	public void setNoAi(boolean noAi) {
		this.noAi = noAi;
	}

	public void moveTo(double x, double y, double z, float yaw, float pitch) {
		setPosition(x, y, z, yaw, pitch);
	}

	public boolean isEnabled() {
		return true;
	}

	// Walks a little in a random direction now and then.
	public void wander() {
		if (this.random.nextInt(80) == 0) {
			this.yaw = this.random.nextFloat() * 360.0F;
			this.forwardSpeed = this.random.nextBoolean() ? 0.5F : 0.0F;
		}
	}

	public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
		setPosition(x, y, z, yaw, pitch);
	}

	public void collideWith(app.app.app.app.Entity other, float amount) {
	}

	// Whether other entities bump into it.
	public boolean isSolid() {
		return this.canCollide;
	}

	// Ambient creatures are not hunted and do not count as monsters.
	public boolean isAmbient() {
		return false;
	}
}
