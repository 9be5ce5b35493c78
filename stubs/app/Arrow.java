// Stand-in for the host engine's arrow: flies under gravity and stops where it hits.
package app;

public class Arrow extends app.app.app.app.Entity {
	public Arrow(World world) {
		super(world);
		setSize(0.5F, 0.5F);
	}

	// Shot by an entity: starts at its position and flies where it looks.
	public Arrow(World world, LivingEntity shooter) {
		this(world);
		float yawRad = shooter.yaw / 180.0F * (float) Math.PI;
		float pitchRad = shooter.pitch / 180.0F * (float) Math.PI;
		setPos(shooter.posX, shooter.posY, shooter.posZ);
		this.velocityX = -Math.sin(yawRad) * Math.cos(pitchRad) * 1.5D;
		this.velocityZ = Math.cos(yawRad) * Math.cos(pitchRad) * 1.5D;
		this.velocityY = -Math.sin(pitchRad) * 1.5D;
	}

	protected void initialize() {
	}

	public void onUpdate() {
		super.onUpdate();
		moveEntity(this.velocityX, this.velocityY, this.velocityZ);
		this.velocityY -= 0.05D;
	}

	protected void writeExtra(CompoundTag tag) {
	}

	protected void readExtra(CompoundTag tag) {
	}

	// A critical arrow leaves a trail and hits harder.
	public boolean critical;

	public Arrow(World world, LivingEntity shooter, float speed) {
		this(world, shooter);
		this.velocityX *= speed;
		this.velocityY *= speed;
		this.velocityZ *= speed;
	}

	public void setCritical(boolean critical) {
		this.critical = critical;
	}

	// Sets off along the direction, at the speed, spread by a random error.
	public void shoot(double dx, double dy, double dz, float speed, float spread) {
		double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
		dx = dx / len + this.random.nextGaussian() * 0.0075D * spread;
		dy = dy / len + this.random.nextGaussian() * 0.0075D * spread;
		dz = dz / len + this.random.nextGaussian() * 0.0075D * spread;
		this.velocityX = dx * speed;
		this.velocityY = dy * speed;
		this.velocityZ = dz * speed;
	}
}
