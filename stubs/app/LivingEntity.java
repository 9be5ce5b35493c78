// Stand-in for the host engine's living entity: health, hurt time, air, movement input and the
// per-tick movement step built on the entity base.
package app;

public abstract class LivingEntity extends app.app.app.app.Entity {
	public int health = 20;
	public int lastHealth;
	public int damageTaken;
	public int maxHurtTime;
	public int airTicksMax = 300;
	public boolean isDead;
	public float strafeSpeed;
	public float forwardSpeed;
	public boolean jumpHeld;
	// After a full hit the entity is guarded for maxHurtResistTicks ticks (hurtResistTicks
	// counts them down); a hit within the guard applies only its excess over lastDamage, the
	// amount of the hit before. recentlyHitTicks counts down from a player's hit; attackedAtYaw is where the
	// last hit came from, relative to bodyYaw, the way the body faces.
	public int hurtResistTicks;
	public int maxHurtResistTicks = 20;
	public int lastDamage;
	public int recentlyHitTicks;
	public float attackedAtYaw;
	public float bodyYaw;

	public LivingEntity(World world) {
		super(world);
		this.airTicks = this.airTicksMax;
		// Living bodies slide along what they touch: a blocked axis stops only itself.
		this.slidesAlongBlocks = true;
		// Climbs half a block without jumping.
		this.stepHeight = 0.5F;
	}

	protected void initialize() {
	}

	// Decisions for this tick (AI or input).
	public void tick() {
	}

	public void onUpdate() {
		super.onUpdate();
		tickMovement();
		if (this.hurtTime > 0) {
			this.hurtTime--;
		}
		if (this.hurtResistTicks > 0) {
			this.hurtResistTicks--;
		}
		if (this.recentlyHitTicks > 0) {
			this.recentlyHitTicks--;
		}
		this.bodyYaw = this.yaw;
	}

	public void tickMovement() {
		tick();
		boolean water = isInFluid();
		if (this.jumpHeld && (water || this.inLava)) {
			// Held jump rises through water and lava.
			this.velocityY += 0.04D;
		} else if (this.jumpHeld && this.onGround) {
			this.velocityY = 0.42D;
		}
		if (water || this.inLava) {
			// Water and lava slow every move, and the body sinks slowly.
			double drag = water ? 0.8D : 0.5D;
			moveRelative(this.strafeSpeed, this.forwardSpeed, 0.02F);
			move(this.velocityX, this.velocityY, this.velocityZ);
			this.velocityX *= drag;
			this.velocityY = this.velocityY * drag - 0.02D;
			this.velocityZ *= drag;
			return;
		}
		// Ground grips (0.6 of the air's 0.91 keeps), air carries on.
		double keep = this.onGround ? 0.546D : 0.91D;
		moveRelative(this.strafeSpeed, this.forwardSpeed, this.onGround ? 0.1F : 0.02F);
		move(this.velocityX, this.velocityY, this.velocityZ);
		this.velocityY = (this.velocityY - 0.08D) * 0.98D;
		this.velocityX *= keep;
		this.velocityZ *= keep;
	}

	public void move(double dx, double dy, double dz) {
		moveEntity(dx, dy, dz);
	}

	// On a client-side world the server owns damage and health.
	public boolean attackEntityFrom(DamageSource source, int amount) {
		if (this.world.isClientSide) {
			return false;
		}
		return hurt(source, amount);
	}

	/**
	 * While hurtTime is above zero, this stub refuses every hit. It never sets hurtResistTicks or
	 * lastDamage, unlike the host, which applies a stronger hit's excess during the guard.
	 */
	public boolean hurt(DamageSource source, int amount) {
		if (this.isDead || this.hurtTime > 0) {
			return false;
		}
		applyDamage(source, amount);
		this.hurtTime = 10;
		this.maxHurtTime = 10;
		return true;
	}

	public void applyDamage(DamageSource source, int amount) {
		this.lastHealth = this.health;
		this.health -= amount;
		if (this.health <= 0) {
			this.isDead = true;
		}
	}

	// Pushed away from the attacker, which lies dx, dz from it.
	public void knockback(app.app.app.app.Entity source, int amount, double dx, double dz) {
		double dist = Math.sqrt(dx * dx + dz * dz);
		this.velocityX = this.velocityX / 2.0D - dx / dist * 0.4D;
		this.velocityY = Math.min(this.velocityY / 2.0D + 0.4D, 0.4D);
		this.velocityZ = this.velocityZ / 2.0D - dz / dist * 0.4D;
	}

	// Clears per-entity flags; subclasses add their own.
	public void resetFlags() {
	}

	public boolean isDead() {
		return this.isDead;
	}

	protected void writeExtra(CompoundTag tag) {
		writeNbt(tag);
	}

	protected void readExtra(CompoundTag tag) {
		readNbt(tag);
	}

	/**
	 * Only Health is stored here, unlike the host living entity, which also saves hurt time, death
	 * time, attack time and air.
	 */
	public void writeNbt(CompoundTag tag) {
		tag.setShort("Health", (short) this.health);
	}

	public void readNbt(CompoundTag tag) {
		this.health = tag.getShort("Health");
	}
}
