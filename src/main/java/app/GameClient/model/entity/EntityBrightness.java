/*
 * An abstract entity layer that places an entity at given coordinates and angles and samples the
 * world's light near it. Both brightness methods first check that the column exists at height 64,
 * then read the block two thirds of the way up the bounding box. getBrightness returns the world's
 * float brightness and getBrightnessForRender the int light value.
 */
package app.GameClient.model.entity;

import app.MathHelper;
import app.World;

public abstract class EntityBrightness extends app.GameClient.app.GameClient.EntityContact {

    public EntityBrightness(World world) {
        super(world);
    }



    /**
     * Swaps the world reference only; position and box stay as they are.
     */
    public void setWorld(World worldIn) {
        this.world = worldIn;
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        // Each value and its paired copy get the same number, so any difference within a pair
        // starts at zero.
        this.posX = this.prevX = x;
        this.posY = this.prevY = y;
        this.posZ = this.prevZ = z;
        this.prevYaw = this.yaw = yaw;
        this.pitch = this.prevPitch = pitch;
        // Cleared so the box rebuilt by setPos starts eyeHeight below the position with no step
        // offset.
        this.stepTravel = 0.0F;
        double d9 = (double)(this.yaw - yaw);

        if (d9 < -180.0D) {
            this.yaw += 360.0F;
        }

        if (d9 >= 180.0D) {
            this.yaw -= 360.0F;
        }

        // Runs after every field is assigned, so these calls see the new position and angles.
        this.setPos(this.posX, this.posY, this.posZ);
        this.setRot(yaw, pitch);
    }
    public float getBrightness(float yaw){
        int i = MathHelper.floor(this.posX);
        int j = MathHelper.floor(this.posZ);
        // Only the column is checked, at fixed height 64; when it reports false, 0.0 is returned
        // without querying the world.
        if (this.world.blockExists(i, 64, j)) {
            // sample two thirds of the way up the bounding box
            double d0 = (this.boundingBox.maxY - this.boundingBox.minY) * 0.66D;
            // Example: a box 1.8 tall gives d0 = 1.188, so the sampled height is posY minus
            // anchorOffset plus 1.188.
            int k = MathHelper.floor(this.posY - this.eyeHeight + d0);
            return this.world.getBrightness(i, k, j);
        }
        return 0.0F;
    }
    public int getBrightnessForRender(float yaw) {
            {
                int i = MathHelper.floor(this.posX);
                int j = MathHelper.floor(this.posZ);
                if (this.world.blockExists(i, 64, j)) {
                    // sample two thirds of the way up the bounding box
                    double d0 = (this.boundingBox.maxY - this.boundingBox.minY) * 0.66D;
                    // Example: posY 70, eyeHeight 1.62 and a box 1.8 tall give floor(70 - 1.62 +
                    // 1.188) = floor(69.568) = 69.
                    int k = MathHelper.floor(this.posY - this.eyeHeight + d0);
                    return this.world.getLightValue(i, k, j, 0);
                }
                return 0;
            }
    }
}
