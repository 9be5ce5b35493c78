package app.GameClient.entity.data;

// NBT read and write logic for an entity's position, motion, rotation, fall and fire state,
// and ground flag.
public abstract class Entity2
{
	public static int entityCounter = 0;
	public int bounceCount;
	public double weight;
	public boolean worldInit;
	public Entity2 linkedEntity;

	public double prevX, prevY, prevZ;
	public double posX, posY, posZ;

	public double velocityX;
	public double velocityY;
	public double velocityZ;

	public float rotationYaw, rotationPitch, lastRotationYaw, lastRotationPitch;
	public final BoundingBox boundingBox;
	public boolean onGround;
	public boolean skipId;

	protected float fallDistance;

	public double lastX, lastY, lastZ;

	// Added to the Y position when it is written out
	public float eyeOffset;

	public int fireTicks;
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
		tag.setTag("Pos", newDoubleList(new double[] { posX, posY + eyeOffset, posZ }));
		tag.setTag("Motion", newDoubleList(new double[] { velocityX, velocityY, velocityZ }));
		tag.setTag("Rotation", newFloatList(new float[] { rotationYaw, rotationPitch }));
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

		if (Math.abs(velocityY) > 10.0D) velocityY = 0.0D;

		if (Math.abs(velocityZ) > 10.0D) velocityZ = 0.0D;

		// Current, last and previous positions all start equal to the saved value, so no older
		// position survives the load.
		posX = lastX = prevX = ((DoubleTag)s1.get(0)).value;
		posY = lastY = prevY = ((DoubleTag)s1.get(1)).value;
		posZ = lastZ = prevZ = ((DoubleTag)s1.get(2)).value;
		lastRotationYaw = rotationYaw = ((FloatTag)s3.get(0)).value;
		lastRotationPitch = rotationPitch = ((FloatTag)s3.get(1)).value;
		fallDistance = tag.getFloat("FallDistance");
		fireTicks = tag.getInt("Fire");
		airTicks = tag.getInt("Air");
		onGround = tag.getBoolean("OnGround");

		setPosition(posX, posY, posZ);
		setRotation(rotationYaw, rotationPitch);
		readExtra(tag);
	}

	protected final String getTypeId()
	{
		return EntityRegistry.getStringId(this);
	}
}
