/*
 * Holds the state every entity shares: a unique id, current and previous position, velocity,
 * rotation, a bounding box, environment flags, timers and an EntityData store. The constructor
 * fills in defaults and places the entity at the origin through the abstract setPos. It then puts
 * a zero byte in data slot 0 and only after that calls initialize, so subclasses overriding those
 * two hooks see their own fields unset. Identity for equals and hashCode rests solely on entityId,
 * and matches compares one entity's tick value against another's brightness.
 */
package app.game.client.entity;

import java.util.Random;

import app.BoundingBox;
import app.EntityData;
import app.World;

public abstract class EntityState {
    /**
     * Shared by every entity subclass; writing to it from outside can hand out an id already in
     * use, and two entities with one id count as equal.
     */
    public static int nextEntityId = 0;
    public int entityId;
    public double renderDistanceWeight;
    public boolean onGround;
    /**
     * rider and ridingEntity form a two-way link that EntityRiding.setRidingEntity sets and clears
     * in pairs.
     */
    public app.app.app.app.Entity rider;
    public app.app.app.app.Entity ridingEntity;
    public World world;
    public double prevX;
    public double prevY;
    public double prevZ;
    public double posX;
    public double posY;
    public double posZ;
    public double velocityX;
    public double velocityY;
    public double velocityZ;
    public float yaw;
    public float pitch;
    public float prevYaw;
    public float prevPitch;
    /**
     * Final: the reference is fixed at construction and never replaced; it starts as a box with
     * all six bounds at 0.
     */
    public final BoundingBox boundingBox;
    public boolean worldSeed;
    public boolean inWater;
    public boolean inLava;
    protected boolean slidesAlongBlocks;
    public boolean canCollide;
    public boolean isImmune;
    public float fallSpeed;
    public float width;
    public float height;
    public float prevPosX;
    public float prevPosY;
    protected float prevPosZ;
    private int tickCounter;
    public double lastX;
    public double lastY;
    public double lastZ;
    public float jumpPower;
    public float moveSpeed;
    public boolean isSneaking;
    public float eyeHeight;
    protected Random random;
    public int fireTicks;
    public int tickRate;
    public int portalTime;
    protected int maxAge;
    protected boolean dirty;
    public int hurtTime;
    public int lifeTime;
    protected boolean firstUpdate;
    public String displayName;
    public String randomName;
    protected boolean isImmuneToFire;
    protected EntityData entityData;
    public boolean needsUpdate;
    public int dimension;
    public int chunkX;
    public int chunkY;
    public int chunkZ;
    public int entityCount;
    private boolean GameWorld = false;
    public int tickTimer;
    public boolean invulnerable;
    public boolean persistent;

    public EntityState(World world) {
        // Ids come from a shared static counter that starts at 0 and goes up by one for each
        // entity built, so equals and hashCode treat separately constructed entities as distinct.
        entityId = nextEntityId++;
        renderDistanceWeight = 1.0;
        onGround = false;
        boundingBox = BoundingBox.of(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        worldSeed = false;
        inWater = false;
        inLava = false;
        canCollide = true;
        isImmune = false;
        fallSpeed = 0.0F;
        // Default size is 0.6 wide and 1.8 high, which subclasses may replace in initialize or
        // later.
        width = 0.6F;
        height = 1.8F;
        prevPosX = 0.0F;
        prevPosY = 0.0F;
        prevPosZ = 0.0F;
        tickCounter = 1;
        jumpPower = 0.0F;
        moveSpeed = 0.0F;
        isSneaking = false;
        eyeHeight = 0.0F;
        random = new Random();
        fireTicks = 0;
        tickRate = 1;
        portalTime = 0;
        maxAge = 300;
        dirty = false;
        hurtTime = 0;
        lifeTime = 300;
        firstUpdate = true;
        isImmuneToFire = false;
        entityData = new EntityData();
        needsUpdate = false;
        this.world = world;
        // setPos is abstract, so the subclass override runs here too, before the subclass's own
        // field initializers.
        setPos(0.0D, 0.0D, 0.0D);
        // Slot 0 is given a byte value before initialize() runs.
        entityData.set(0, Byte.valueOf((byte) 0));
        // This runs from the constructor before any subclass field initializers or constructor
        // body, so subclass fields still hold their Java defaults here.
        initialize();
    }

    protected abstract void initialize();

    public abstract void setPos(double x, double y, double z);

    public abstract int getTickValue();

    public abstract float getBrightness(float value);

    public EntityData getData() {
        return entityData;
    }

    /** Two entities are equal when they share the same entity id. */
    @Override
    public boolean equals(Object o) {
        // A null argument or a non-entity gives false through the instanceof test.
        return o instanceof EntityState ? ((EntityState) o).entityId == entityId : false;
    }

    /**
     * The other entity's int tick value is widened to float and compared exactly against this
     * entity's getBrightness of value, so any rounding in getBrightness makes the result false.
     */
    public boolean matches(EntityState other, int value) {
        return other.getTickValue() == getBrightness(value);
    }

    public boolean matches(EntityState other) {
        // Feeds this entity's own tick value into the two-argument form.
        return matches(other, getTickValue());
    }

    @Override
    public int hashCode() {
        // Uses only entityId, matching equals, so entities with the same id hash together.
        return entityId;
    }
}
