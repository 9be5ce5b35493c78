// Stand-in for the host engine's particle: a small entity that lives maxAge ticks, falls by
// gravity, and draws as a camera-facing square cut from the particle sheet (16 x 16 cells).
package app;

public class Particle extends app.app.app.app.Entity {
	// Camera position this frame, subtracted when drawing.
	public static double interpPosX;
	public static double interpPosY;
	public static double interpPosZ;

	public float red = 1.0F;
	public float green = 1.0F;
	public float blue = 1.0F;
	public float alpha = 1.0F;
	public float gravity;
	public float particleScale;
	public int textureIndex;
	// Age in ticks.
	protected int particleAge;

	public Particle(World world, double x, double y, double z, double vx, double vy, double vz) {
		super(world);
		setSize(0.2F, 0.2F);
		setPos(x, y, z);
		this.prevX = x;
		this.prevY = y;
		this.prevZ = z;
		this.ParticleManager = vx + (Math.random() * 2.0D - 1.0D) * 0.4D;
		this.velocityY = vy + (Math.random() * 2.0D - 1.0D) * 0.4D;
		this.velocityZ = vz + (Math.random() * 2.0D - 1.0D) * 0.4D;
		this.particleScale = (this.random.nextFloat() * 0.5F + 0.5F) * 2.0F;
		this.maxAge = (int) (4.0F / (this.random.nextFloat() * 0.9F + 0.1F));
	}

	protected void initialize() {
	}

	public void setParticleSize(float width, float height) {
		setSize(width, height);
	}

	public void remove() {
		setRemoved();
	}

	// Moves by the given amounts, stopping at blocks.
	public void moveBy(double dx, double dy, double dz) {
		moveEntity(dx, dy, dz);
	}

	public void move(double dx, double dy, double dz) {
		moveEntity(dx, dy, dz);
	}

	public void onUpdate() {
		tick();
	}

	public void tick() {
		updateParticle();
	}

	// One tick: age, fall, move, slow down.
	public void updateParticle() {
		this.prevX = this.posX;
		this.prevY = this.posY;
		this.prevZ = this.posZ;
		if (this.particleAge++ >= this.maxAge) {
			remove();
		}
		this.velocityY -= 0.04D * (double) this.gravity;
		moveBy(this.ParticleManager, this.velocityY, this.velocityZ);
		this.ParticleManager *= 0.98D;
		this.velocityY *= 0.98D;
		this.velocityZ *= 0.98D;
		if (this.onGround) {
			this.ParticleManager *= 0.7D;
			this.velocityZ *= 0.7D;
		}
	}

	// Adds this particle's square to the painter; the rotation values turn it to face the camera.
	public void renderParticle(CellPainter painter, float partialTicks, float rotationX, float rotationZ, float rotationYZ,
			float rotationXY, float rotationXZ) {
		float u0 = (float) (this.textureIndex % 16) / 16.0F;
		float u1 = u0 + 0.0624375F;
		float v0 = (float) (this.textureIndex / 16) / 16.0F;
		float v1 = v0 + 0.0624375F;
		float size = 0.1F * this.particleScale;
		float x = (float) (this.prevX + (this.posX - this.prevX) * (double) partialTicks - interpPosX);
		float y = (float) (this.prevY + (this.posY - this.prevY) * (double) partialTicks - interpPosY);
		float z = (float) (this.prevZ + (this.posZ - this.prevZ) * (double) partialTicks - interpPosZ);
		painter.setColor(this.red, this.green, this.blue, this.alpha);
		painter.addVertexWithUV(x - rotationX * size - rotationXY * size, y - rotationZ * size, z - rotationYZ * size - rotationXZ * size, u1, v1);
		painter.addVertexWithUV(x - rotationX * size + rotationXY * size, y + rotationZ * size, z - rotationYZ * size + rotationXZ * size, u1, v0);
		painter.addVertexWithUV(x + rotationX * size + rotationXY * size, y + rotationZ * size, z + rotationYZ * size + rotationXZ * size, u0, v0);
		painter.addVertexWithUV(x + rotationX * size - rotationXY * size, y - rotationZ * size, z + rotationYZ * size - rotationXZ * size, u0, v1);
	}

	protected void writeExtra(CompoundTag tag) {
	}

	protected void readExtra(CompoundTag tag) {
	}
}
