/*
 * Gives a positioned entity its contact behaviour: placement, distance measures, pairwise pushing,
 * velocity nudges and render-range checks. collide reads both entities' positions and this
 * entity's friction, then changes both velocities through addVelocity, which also raises
 * velocityChanged. attackEntityFrom only raises beenAttacked and returns false. The remaining hook
 * methods return fixed defaults or do nothing.
 */
package app.GameClient.app.GameClient;

import app.DamageSource;
import app.PlayerBase;
import app.MathHelper;
import app.Vector3;
import app.World;

public abstract class EntityContact extends app.GameClient.entity.physics.EntityPosition {

    public EntityContact(World world) {
        super(world);
    }



    public float depth;
    /**
     * Read by collide as a damping fraction, since the push is multiplied by 1 minus this value; a
     * value above 1 turns the push around.
     */
    public float friction;

    public boolean beenAttacked;
    /**
     * Set by addVelocity and never cleared in this class.
     */
    public boolean velocityChanged;



    /**
     * Sets the current, previous and last positions to the same point, so nothing is carried over
     * from an old position. Then it passes the already raised posY on to setPos. f becomes yaw and
     * f1 becomes pitch.
     */
    public void setPosition(double x, double y, double z, float f, float f1) {


        posX = prevX = lastX = x;
        // The y value is stored already shifted by yOffset, for example 64 with yOffset 1.62 gives
        // 65.62.
        posY = prevY = lastY = y + eyeHeight;
        posZ = prevZ = lastZ = z;
        yaw = f;
        pitch = f1;

        setPos(posX, posY, posZ);

    }

    /**
     * The differences are narrowed to float before squaring, so very distant coordinates lose
     * precision. For example, offsets of 3, 4 and 0 give 5.
     */
    public float distanceTo(EntityContact entity) {
        float f = (float)(posX - entity.posX);
        float f1 = (float)(posY - entity.posY);
        float f2 = (float)(posZ - entity.posZ);
        return MathHelper.sqrt(f * f + f1 * f1 + f2 * f2);
    }

    /**
     * Squared distance to a point with no square root taken, so compare it against a squared
     * radius. For example, offsets of 1, 2 and 2 give 9.
     */
    public double distanceSq3(double d, double d1, double d2) {
        double d3 = posX - d;
        double d4 = posY - d1;
        double d5 = posZ - d2;
        return d3 * d3 + d4 * d4 + d5 * d5;
    }

    /**
     * Same differences as distanceSq3, but the root is taken in double precision.
     */
    public double distanceTo(double d, double d1, double d2) {
        double d3 = posX - d;
        double d4 = posY - d1;
        double d5 = posZ - d2;
        return MathHelper.sqrtDouble(d3 * d3 + d4 * d4 + d5 * d5);
    }

    /**
     * Squared distance between two entity positions, kept in double precision and with no root
     * taken.
     */
    public double distanceSqTo(EntityContact entity) {
        double d = posX - entity.posX;
        double d1 = posY - entity.posY;
        double d2 = posZ - entity.posZ;
        return d * d + d1 * d1 + d2 * d2;
    }

    public void ColorSource(PlayerBase player) {
    }


    // Pushes this entity and the other one apart on the horizontal plane
    public void collide(EntityContact entity2) {
        // A pair linked through ridingEntity or rider is never pushed apart.
        if (entity2.rider == this || entity2.ridingEntity == this) return;

        double d = entity2.posX - this.posX;
        double d1 = entity2.posZ - this.posZ;
        double d2 = MathHelper.absMax(d, d1);

        // Written as a negated >= so a NaN value also returns early, as does anything below 0.01.
        if (!(d2 >= 0.01f)) return;

        // Whatever absMax returns, d and d1 are divided by its root and then multiplied by the
        // inverse root, which is capped at 1. For a value of at least 1, this divides them by the
        // value overall. For example, with the value 4, d of 4 becomes 4 / 2 * 0.5 = 1 before the
        // 0.05 factor.
        d2 = MathHelper.sqrtDouble(d2);
        d /= d2;
        d1 /= d2;
        d2 = 1.0f / d2;
        // The pushing scale is the inverse of the value, capped at 1, so close pairs never push
        // harder than at a value of 1. For example, 4 gives 0.25 and 0.5 would give 2 but is held
        // at 1.
        if (d2 > 1.0D) {
            d2 = 1.0D;
        }
        d *= d2;
        d1 *= d2;
        d *= 0.05f;
        d1 *= 0.05f;
        // With friction 0.2, each unit of direction becomes 0.05 * 0.8 = 0.04. A friction of 1
        // cancels the push entirely.
        d *= (1.0f - this.friction);
        d1 *= (1.0f - this.friction);

        d = -d;
        d1 = -d1;
        // d points from this entity toward the other, so after negation this one moves away. The
        // other gets the exact opposite, so the pair's summed velocity is unchanged.
        this.addVelocity(d, 0.0D, d1);
        entity2.addVelocity(-d, 0.0D, -d1);
    }

    /**
     * Adds to the velocity instead of replacing it, so several collide calls in one tick add up.
     */
    public void addVelocity(double d, double d1, double d2) {
        velocityX += d;
        velocityY += d1;
        velocityZ += d2;
        velocityChanged = true;
    }

    protected void setBeenAttacked() {
        beenAttacked = true;
    }

    /**
     * The base version marks the entity as attacked for any source and amount, then returns false.
     */
    public boolean attackEntityFrom(DamageSource source, int i) {
        setBeenAttacked();
        return false;
    }

    /**
     * Returns null in this base class.
     */
    public String GameClient() {
        return null;
    }


    public boolean isPushable() {
        return false;
    }


    public boolean isPushedByWater() {
        return false;
    }


    public void onCollideWith(EntityContact entityHit, int damageAmount) {
    }

    /**
     * Only squared distances are compared here, so no square root is taken on either side.
     */
    public boolean isInRangeToRender(Vector3 MobBase) {
        double d0 = this.posX - MobBase.x;
        double d1 = this.posY - MobBase.y;
        double d2 = this.posZ - MobBase.z;
        return this.isInRangeToRenderDist(d0 * d0 + d1 * d1 + d2 * d2);
    }


    // True when the squared distance lies within the range derived from the bounding box size
    public boolean isInRangeToRenderDist(double d) {
        // The comparison is strict. With both factors at 1 the range is 64, so only squared
        // distances below 4096 pass.
        double d1 = this.boundingBox.getAverageEdgeLength() * (64.0D * this.renderDistanceWeight);
        return d < d1 * d1;
    }


}
