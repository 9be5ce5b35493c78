/*
 * An abstract entity layer that owns position, size, rotation and the bounding box. setPos
 * rebuilds the box from width, height, eyeHeight and stepTravel, so a change made by setSize
 * reaches the box only at the next setPos. setRot wraps angles, turn applies scaled deltas with a
 * pitch clamp, and update forwards to the subclass's onUpdate.
 */
package app.GameClient.entity.physics;

import app.World;

public abstract class EntityPosition extends app.game.client.entity.EntityState {

    public EntityPosition(World world) {
        super(world);
    }

    public boolean collided;





    public float stepTravel;
    public double ParticleManager;
    /**
     * Does nothing without a world. Otherwise it lifts the entity one unit at a time, re-placing
     * the box at each step, until no boxes collide. A start at or below 0 skips the search but
     * still zeroes velocity and pitch.
     */
    public void resetPos() {
        if (world == null)
        {
            return;
        }
        // Move the entity up until its bounding box no longer collides with anything
        while (posY > 0)
        {
            setPos(posX, posY, posZ);
            if (world.getCollidingBoxes(this, boundingBox).size() == 0)
            {
                break;
            }
            ++posY;
        }
        velocityZ = velocityY = 0;
        velocityX = 0;
        pitch = 0;
    }

    public void setCollided() {
        collided = true;
    }

    /**
     * Only stores the dimensions; the bounding box keeps its old size until the next setPos.
     */
    protected void setSize(float width, float newHeight)
    {
        this.width = width;
        this.height = newHeight;
    }

    protected void setRot(float rotationYaw, float rotationPitch)
    {
        // Java's % keeps the sign, so -370 becomes -10 and results stay within (-360, 360).
        this.yaw = rotationYaw % 360.0F;
        this.pitch = rotationPitch % 360.0F;
    }

    public void setPos(double x, double y, double z)
    {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        // Vertically the box starts eyeHeight below y, raised by stepTravel: height 1.8 and
        // eyeHeight 1.62 at y 70 give a box from 68.38 to 70.18.
        float halfWidth = this.width / 2.0F;
        float boxHeight = this.height;
        // The box is centred horizontally on the position; with width 0.6 at x 10 it spans 9.7 to
        // 10.3.
        this.boundingBox.setBounds(x - halfWidth, y - eyeHeight + stepTravel, z - halfWidth, x + halfWidth, y - eyeHeight + stepTravel + boxHeight, z + halfWidth);
    }

    public void turn(float yawDelta, float pitchDelta)
    {
        float oldPitch = this.pitch;
        float oldYaw = this.yaw;
        // Deltas are scaled by 0.15, so a yaw delta of 10 turns 1.5 degrees; yaw is never clamped
        // here.
        this.yaw = (float)((double)this.yaw + (double)yawDelta * 0.15D);
        this.pitch = (float)((double)this.pitch - (double)pitchDelta * 0.15D);

        if (this.pitch < -90.0F)
        {
            this.pitch = -90.0F;
        }

        if (this.pitch > 90.0F)
        {
            this.pitch = 90.0F;
        }

        // The accumulators get the change actually applied after clamping, so at pitch 89 a
        // pitchDelta of -20 (a +3 step) adds only 1.
        this.prevPitch += this.pitch - oldPitch;
        this.prevYaw += this.yaw - oldYaw;
    }

    public abstract void onUpdate();

    public void update()
    {
        onUpdate();
    }
}
