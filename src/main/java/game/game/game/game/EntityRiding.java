/*
 * Adds mounting and rider placement, velocity setting, settling onto blocks, and the bit flags
 * kept in entity data slot 0. setRidingEntity keeps this entity's ridingEntity and the mount's
 * rider pointing at each other. updateRiderPosition places the rider above this mount. The flag
 * queries read the same byte that setFlag rewrites, so isBurning and isRiding are true from either
 * a field or a flag.
 */
package game.game.game.game;

import java.util.List;

import app.BoundingBox;
import app.Vector3;
import app.World;

public abstract class EntityRiding extends app.GameClient.model.entity.EntityBrightness {

	public EntityRiding(World world) {
		super(world);
	}

	/**
	 * Both are reset to zero on every mount change.
	 */
	protected double yawVelocity;
	protected double pitchVelocity;
	public int state;
	
	public void updateRiderPosition(){
		// Requires a rider. The rider is set at three quarters of this entity's height plus the
		// rider's own getEyeHeight offset.
		this.rider.setPos(this.posX, this.posY + this.getBodyHeight() + this.rider.getEyeHeight(), this.posZ);
	}

	/**
	 * Returns the offset added to this entity's height when it rides another entity.
	 */
	public double getEyeHeight()
	{
		// Returns the eyeHeight field, which EntityState starts at 0, so a rider with that value
		// sits exactly at the mount's body height.
		return this.eyeHeight;
	}
	
	public void updateFall() {
		
	}
	
	public double getBodyHeight()
	{
		// For example, a height of 2.0 gives 1.5.
		return this.height * 0.75D;
	}
	
	
	public void setVelocity(double dx, double dy, double dz) {
		this.velocityX = dx;
		this.velocityY = dy;
		this.velocityZ = dz;
	}
	
	public void handleStatus(byte status){
		
	}

	public Vector3 getLookVector(){
		return null;
	}
	
	/**
	 * Mounts this entity on the given one; passing null, or the entity already ridden, dismounts it.
	 */
	public void setRidingEntity(app.app.app.app.Entity entity)
	{
		// Stored motion is cleared on every mount change, including a dismount.
		this.yawVelocity = 0.0D;
		this.pitchVelocity = 0.0D;

		if (entity == null)
		{
			if (this.ridingEntity != null)
			{
				// The mount's position is read before its link is cleared, placing this entity at
				// the mount's x and z, on top of its box.
				this.setPosition(this.ridingEntity.posX, this.ridingEntity.boundingBox.minY + this.ridingEntity.height, this.ridingEntity.posZ, this.yaw, this.pitch);
				this.ridingEntity.rider = null;
			}

			this.ridingEntity = null;
		}
		else if (this.ridingEntity == entity)
		{
			this.ridingEntity.rider = null;
			this.ridingEntity = null;
			// Links are cleared first, then the entity is placed on top of the mount's box.
			this.setPosition(entity.posX, entity.boundingBox.minY + entity.height, entity.posZ, this.yaw, this.pitch);
		}
		else
		{
			// Both old links are broken so that each entity keeps at most one mount and one rider.
			if (this.ridingEntity != null)
			{
				this.ridingEntity.rider = null;
			}

			if (entity.rider != null)
			{
				entity.rider.ridingEntity = null;
			}

			this.ridingEntity = entity;
			// Requires this object to be an Entity at runtime, or the cast throws.
			entity.rider = (app.app.app.app.Entity) this;
		}
	}
	
	/**
	 * Moves the entity and lifts it onto the top of any boxes it then overlaps.
	 */
	public void setPositionAndSize(double x, double y, double z, float width, float height, int unused){
		// The last argument is ignored.
		this.setPos(x, y, z);
		this.setSize(width, height);
		// The box is widened by 1/32 on each horizontal side, so boxes that only touch the sides
		// also count.
		List boxes = this.world.getCollidingBoxes(this, this.boundingBox.expand(0.03125D, 0.0D, 0.03125D));
		if (boxes.size() > 0)
		{
			// Starting at 0 means boxes whose top is at or below 0 never raise it.
			double maxTop = 0.0D;

			for (int i = 0; i < boxes.size(); ++i)
			{
				BoundingBox box = (BoundingBox)boxes.get(i);

				if (box.maxY > maxTop)
				{
					maxTop = box.maxY;
				}
			}

			// Lifts by the overlap, so a minY of 64.0 under a top of 65.0 raises y by 1.0.
			this.setPos(x, y + (maxTop - this.boundingBox.minY), z);
		}
	}
	
	public void setBlockPosition(int x,int y,int z){
		
	}
	
	public void resetWidth(){
		
	}
	
	public void resetHeight(){
		
	}
	
	public float getLavaSpeed(){
		return 0.1f;
	}
	
	public boolean isBurning(){
		// Either fire ticks remaining or flag 0 alone is enough.
		return this.fireTicks > 0 || this.getFlag(0);
	}
	
	public boolean isRiding(){
		return this.ridingEntity != null || this.getFlag(2);
	}
	
	public boolean hasFlag1(){
		return this.getFlag(1);
	}
	
	public boolean hasFlag3(){
		return this.getFlag(3);
	}

	// Flags are bits of the byte in entity data slot 0: 0 burning, 1 sneaking, 2 riding, 3 sprinting.
	protected boolean getFlag(int flag){
		// << binds tighter than &, so flag 2 tests the mask 4.
		return (this.entityData.getByte(0) & 1 << flag) != 0;
	}

	protected void setFlag(int flag, boolean value){
		byte flags = this.entityData.getByte(0);
		if (value) {
			// Setting flag 1 on 0b0001 gives 0b0011; the other bits are kept.
			this.entityData.set(0, Byte.valueOf((byte)(flags | 1 << flag)));
		} else {
			// Clearing flag 0 on 0b0011 gives 0b0010.
			this.entityData.set(0, Byte.valueOf((byte)(flags & ~(1 << flag))));
		}
	}
}
