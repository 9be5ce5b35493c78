/*
 * An abstract entity layer that saves and loads the base entity state through a CompoundTag.
 * writeWithId adds the registry id and delegates to writeToTag, which writes the common fields and
 * then calls writeExtra. readFromTag restores the same fields, re-runs setPos and setRot so that
 * derived state follows the loaded values, and calls readExtra last.
 */
package app.GameClient.entity.data;

// NBT read and write logic for an entity's position, motion, rotation, fall and fire state,
// and ground flag.
import app.CompoundTag;
import app.DoubleTag;
import app.EntityRegistry;
import app.FloatTag;
import app.ListTag;
import app.World;

public abstract class EntityNbt extends app.GameClient.world.entity.EntityInWorld
{
	public EntityNbt(World world)
	{
		super(world);
	}

	public double weight;
	public boolean worldInit;



	/**
	 * When true, writeWithId writes nothing, so the entity is left out of any save that goes
	 * through it.
	 */
	public boolean skipId;

	protected float fallDistance;


	// Added to the Y position when it is written out

	public int airTicks;

	public boolean writeWithId(CompoundTag tag)
	{
		String id = getTypeId();

		// Nothing is written and false is returned when skipId is set or no type id is registered.
		if (!skipId && id != null)
		{
			tag.setString("id", id);
			writeToTag(tag);

			return true;
		}
		else return false;
	}

	public void writeToTag(CompoundTag tag)
	{
		// Y is saved with stepTravel added, so the stored Pos differs from posY whenever
		// stepTravel is non-zero.
		tag.setTag("Pos", newDoubleList(new double[] { posX, posY + stepTravel, posZ }));
		tag.setTag("Motion", newDoubleList(new double[] { velocityX, velocityY, velocityZ }));
		tag.setTag("Rotation", newFloatList(new float[] { yaw, pitch }));
		tag.setFloat("FallDistance", fallDistance);
		// The short cast wraps values outside -32768 to 32767, so 40000 fire ticks would be stored
		// as -25536.
		tag.setShort("Fire", (short)fireTicks);
		tag.setShort("Air", (short)airTicks);
		tag.setBoolean("OnGround", onGround);

		writeExtra(tag);
	}

	public void readFromTag(CompoundTag tag)
	{
		ListTag s1 = tag.getList("Pos");
		ListTag s2 = tag.getList("Motion");
		ListTag s3 = tag.getList("Rotation");

		// Pos and Motion must hold DoubleTag entries and Rotation FloatTag entries, or these casts
		// fail.
		velocityX = ((DoubleTag)s2.get(0)).value;
		velocityY = ((DoubleTag)s2.get(1)).value;
		velocityZ = ((DoubleTag)s2.get(2)).value;

		// Saved motion that is implausibly large is discarded
		if (Math.abs(velocityX) > 10.0D) velocityX = 0.0D;

		// Each axis is checked on its own: a saved motion of (12, -3, 0) loads as (0, -3, 0).
		if (Math.abs(velocityY) > 10.0D) velocityY = 0.0D;

		if (Math.abs(velocityZ) > 10.0D) velocityZ = 0.0D;

		// Current, last and previous positions all start equal to the saved value, so no older
		// position survives the load.
		posX = lastX = prevX = ((DoubleTag)s1.get(0)).value;
		posY = lastY = prevY = ((DoubleTag)s1.get(1)).value;
		posZ = lastZ = prevZ = ((DoubleTag)s1.get(2)).value;
		prevYaw = yaw = ((FloatTag)s3.get(0)).value;
		prevPitch = pitch = ((FloatTag)s3.get(1)).value;
		fallDistance = tag.getFloat("FallDistance");
		fireTicks = tag.getInt("Fire");
		airTicks = tag.getInt("Air");
		onGround = tag.getBoolean("OnGround");

		// Called after every field is assigned, so the bounding box and angles follow the loaded
		// values; readExtra runs last, so subclass data sees the base fields already loaded.
		setPos(posX, posY, posZ);
		setRot(yaw, pitch);
		readExtra(tag);
	}

	protected final String getTypeId()
	{
		// The id comes from EntityRegistry; a null result makes writeWithId skip the entity.
		return EntityRegistry.getStringId(this);
	}
}
