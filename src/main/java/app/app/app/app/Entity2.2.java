package app.app.app.app;

import java.util.List;
import java.util.Random;

/**
 * Base class for moving entities. moveEntity resolves a requested move against the world's
 * colliding boxes one axis at a time, then updates position, contact flags, step sounds, block
 * contact and fire state.
 */
public abstract class Entity2 {
    public static int ColorSource = 0;
    public int bounceCount;
    public double motionX;
    public Entity2 ridingEntity;
    public World worldSeed;
    public double yawOffset;
    public double stepDistance;
    public double posY;
    public double GuiController;
    public double velocityX;
    public double velocityY;
    public double velocityZ;
    public final AxisAlignedBB boundingBox;
    public boolean onGround;
    public boolean hasMovedX;
    public boolean hasMovedY;
    public boolean wasStuck;
    protected boolean wasStuck2;
    public boolean noClip;
    public float fallOffset;
    public float fallDistance;
    private int lastFallTick;
    public double stepHeight;
    public float stepTravel;
    public float bounceStrength;
    public boolean collidesAll;
    protected Random random;
    public int bounceDelay;

    public void moveEntity(double dx, double dy, double dz) {
        // With collidesAll set the box moves the full amount with no collision checks, and only
        // the position is re-derived.
        if (collidesAll)
        {
            boundingBox.offset(dx, dy, dz);
            stepDistance = (boundingBox.minX + boundingBox.maxX) / 2.0D;
            posY = boundingBox.minY + fallOffset - stepTravel;
            this.GuiController = (boundingBox.minZ + boundingBox.maxZ) / 2.0D;
        }
        else
        {
            // Each move decays the step-up height offset to 40%, so posY catches up with the box
            // over a few moves.
            stepTravel *= 0.4F;
            double prevX = stepDistance;
            double prevZ = this.GuiController;

            // One-shot slowdown: it is cleared at once, so it applies to this move only. It also
            // stops all velocity.
            if (wasStuck2)
            {
                wasStuck2 = false;
                dx *= 0.25D;
                dy *= 0.05000000074505806D;
                dz *= 0.25D;
                velocityX = 0.0D;
                velocityY = 0.0D;
                velocityZ = 0.0D;
            }

            // The requested deltas are kept so that later comparisons can tell which axes were cut
            // short by a collision.
            double xx = dx;
            double yy = dy;
            double zz = dz;
            // Snapshot of the box before moving, used when the step-up attempt retries the move
            // from the start.
            AxisAlignedBB boxBefore = boundingBox.copy();
            boolean sneaking = onGround && isSneaking();

            // Shrink the horizontal motion while sneaking so the entity does not leave the ground.
            if (sneaking)
            {
                double stepSize = 0.05D;

                // Trims dx by 0.05 until the box, shifted 1 below, still overlaps something. A
                // remainder within [-0.05, 0.05) snaps to zero, so the loop ends.
                while (dx != 0.0D && worldSeed.getCollidingBoxes(this, boundingBox.getOffsetBoundingBox(dx, -1.0D, 0.0D)).size() == 0)
                {
                    if (dx < stepSize && dx >= -stepSize)
                    {
                        dx = 0.0D;
                    }
                    else if (dx > 0.0D)
                    {
                        dx -= stepSize;
                    }
                    else
                    {
                        dx += stepSize;
                    }

                    xx = dx;
                }

                while (dz != 0.0D && worldSeed.getCollidingBoxes(this, boundingBox.getOffsetBoundingBox(0.0D, -1.0D, dz)).size() == 0)
                {
                    if (dz < stepSize && dz >= -stepSize)
                    {
                        dz = 0.0D;
                    }
                    else if (dz > 0.0D)
                    {
                        dz -= stepSize;
                    }
                    else
                    {
                        dz += stepSize;
                    }

                    zz = dz;
                }
            }

            // A single query over the box swept by the whole move serves all three axis passes.
            List collisions = worldSeed.getCollidingBoxes(this, boundingBox.addCoord(dx, dy, dz));

            for (int index = 0; index < collisions.size(); ++index)
            {
                dy = ((AxisAlignedBB)collisions.get(index)).calculateYOffset(boundingBox, dy);
            }

            // The axes resolve in the order Y, X, Z. Each pass uses the box already moved by the
            // earlier passes.
            boundingBox.offset(0.0D, dy, 0.0D);

            // Unless noClip is set, a clipped move on any axis cancels the move on all three axes.
            if (!this.noClip && yy != dy)
            {
                dz = 0.0D;
                dy = 0.0D;
                dx = 0.0D;
            }

            // Computed after the Y pass: the entity was on ground before, or a downward move was
            // blocked.
            boolean landed = onGround || yy != dy && yy < 0.0D;

            for (int index = 0; index < collisions.size(); ++index)
            {
                dx = ((AxisAlignedBB)collisions.get(index)).calculateXOffset(boundingBox, dx);
            }

            boundingBox.offset(dx, 0.0D, 0.0D);

            if (!this.noClip && xx != dx)
            {
                dz = 0.0D;
                dy = 0.0D;
                dx = 0.0D;
            }

            for (int index = 0; index < collisions.size(); ++index)
            {
                dz = ((AxisAlignedBB)collisions.get(index)).calculateZOffset(boundingBox, dz);
            }

            boundingBox.offset(0.0D, 0.0D, dz);

            if (!this.noClip && zz != dz)
            {
                dz = 0.0D;
                dy = 0.0D;
                dx = 0.0D;
            }

            // Try stepping up by bounceStrength and keep whichever attempt moved further horizontally.
            if (bounceStrength > 0.0F && landed && (sneaking || stepTravel < 0.05F) && (xx != dx || zz != dz))
            {
                double plainX = dx;
                double plainY = dy;
                double plainZ = dz;
                dx = xx;
                double stepY = bounceStrength;
                dz = zz;
                AxisAlignedBB plainBox = boundingBox.copy();
                // The retry starts from the pre-move box, rising by bounceStrength before the
                // horizontal passes.
                boundingBox.setBB(boxBefore);
                List stepCollisions = worldSeed.getCollidingBoxes(this, boundingBox.addCoord(xx, stepY, zz));

                for (int index = 0; index < stepCollisions.size(); ++index)
                {
                    stepY = ((AxisAlignedBB)stepCollisions.get(index)).calculateYOffset(boundingBox, stepY);
                }

                boundingBox.offset(0.0D, stepY, 0.0D);

                if (!this.noClip && yy != stepY)
                {
                    dz = 0.0D;
                    stepY = 0.0D;
                    dx = 0.0D;
                }

                for (int index = 0; index < stepCollisions.size(); ++index)
                {
                    dx = ((AxisAlignedBB)stepCollisions.get(index)).calculateXOffset(boundingBox, dx);
                }

                boundingBox.offset(dx, 0.0D, 0.0D);

                if (!this.noClip && xx != dx)
                {
                    dz = 0.0D;
                    stepY = 0.0D;
                    dx = 0.0D;
                }

                for (int index = 0; index < stepCollisions.size(); ++index)
                {
                    dz = ((AxisAlignedBB)stepCollisions.get(index)).calculateZOffset(boundingBox, dz);
                }

                boundingBox.offset(0.0D, 0.0D, dz);

                if (!this.noClip && zz != dz)
                {
                    dz = 0.0D;
                    stepY = 0.0D;
                    dx = 0.0D;
                }

                // A successful climb settles back down by up to bounceStrength so the entity rests
                // on the step's top.
                if (!this.noClip && yy != stepY)
                {
                    dz = 0.0D;
                    dy = 0.0D;
                    dx = 0.0D;
                }
                else
                {
                    dy = -bounceStrength;

                    for (int index = 0; index < stepCollisions.size(); ++index)
                    {
                        dy = ((AxisAlignedBB)stepCollisions.get(index)).calculateYOffset(boundingBox, dy);
                    }

                    boundingBox.offset(0.0D, dy, 0.0D);
                }

                // On a tie the plain result wins, so stepping only happens when it covers strictly
                // more horizontal distance.
                if (plainX * plainX + plainZ * plainZ >= dx * dx + dz * dz)
                {
                    dx = plainX;
                    dy = plainY;
                    dz = plainZ;
                    boundingBox.setBB(plainBox);
                }
                else
                {
                    // Fractional height via int truncation. For example, minY 64.5 gives 0.5 and
                    // adds 0.51 to stepTravel. A negative minY gives a negative fraction, which is
                    // skipped.
                    double yFraction = boundingBox.minY - (double)((int)boundingBox.minY);

                    if (yFraction > 0.0D)
                    {
                        stepTravel = (float)((double)stepTravel + yFraction + 0.01D);
                    }
                }
            }

            stepDistance = (boundingBox.minX + boundingBox.maxX) / 2.0D;
            // posY follows the box's minY, lowered by stepTravel so that a step-up appears
            // gradual.
            posY = boundingBox.minY + fallOffset - stepTravel;
            this.GuiController = (boundingBox.minZ + boundingBox.maxZ) / 2.0D;
            hasMovedX = xx != dx || zz != dz;
            hasMovedY = yy != dy;
            // Grounded only when a downward move was blocked during this move.
            onGround = yy != dy && yy < 0.0D;
            wasStuck = hasMovedX || hasMovedY;
            updateFallState(dy, onGround);

            // Velocity is cleared only on the axes that were blocked.
            if (xx != dx)
            {
                velocityX = 0.0D;
            }

            if (yy != dy)
            {
                velocityY = 0.0D;
            }

            if (zz != dz)
            {
                velocityZ = 0.0D;
            }

            double movedX = stepDistance - prevX;
            double movedZ = this.GuiController - prevZ;

            if (makesStepSounds() && !sneaking && ridingEntity == null)
            {
                // Walked distance grows by 0.6 per block moved. lastFallTick is set to the next
                // whole unit, so a sound plays about every 1.67 blocks. For example, 3.2 sets it
                // to 4.
                fallDistance = (float)((double)fallDistance + MathHelper.sqrtDouble(movedX * movedX + movedZ * movedZ) * 0.6D);
                int blockX = MathHelper.floorDouble(stepDistance);
                // Probes the block 0.2 below the box bottom, ignoring the step offset.
                int blockY = MathHelper.floorDouble(posY - 0.20000000298023224D - (double)fallOffset);
                int blockZ = MathHelper.floorDouble(this.GuiController);
                int blockId = worldSeed.getBlockId(blockX, blockY, blockZ);

                // A fence one block lower takes the place of the probed block.
                if (worldSeed.getBlockId(blockX, blockY - 1, blockZ) == Block.fence.blockID)
                {
                    blockId = worldSeed.getBlockId(blockX, blockY - 1, blockZ);
                }

                if (this.fallDistance > (float)this.lastFallTick && blockId > 0)
                {
                    this.lastFallTick = (int)this.fallDistance + 1;
                    StepSound sound = Block.blockTypes[blockId].stepSound;

                    // Snow above the probed block overrides its sound. Liquids play no sound, but
                    // onEntityWalking still fires.
                    if (worldSeed.getBlockId(blockX, blockY + 1, blockZ) == Block.snow.blockID)
                    {
                        StepSound snowSound = Block.snow.stepSound;
                        worldSeed.playSoundAtEntity(this, snowSound.getSoundName(), snowSound.getVolume() * 0.15F, snowSound.getPitch());
                    }
                    else if (!Block.blockTypes[blockId].material.isLiquid())
                    {
                        worldSeed.playSoundAtEntity(this, sound.getSoundName(), sound.getVolume() * 0.15F, sound.getPitch());
                    }

                    Block.blockTypes[blockId].onEntityWalking(worldSeed, blockX, blockY, blockZ, this);
                }
            }

            // The 0.001 inset keeps a box that only touches a block face from counting that block.
            // For example, maxX 5.0 floors to 4.
            int minBlockX = MathHelper.floorDouble(boundingBox.minX + 0.001D);
            int minBlockY = MathHelper.floorDouble(boundingBox.minY + 0.001D);
            int minBlockZ = MathHelper.floorDouble(boundingBox.minZ + 0.001D);
            int maxBlockX = MathHelper.floorDouble(boundingBox.maxX - 0.001D);
            int maxBlockY = MathHelper.floorDouble(boundingBox.maxY - 0.001D);
            int maxBlockZ = MathHelper.floorDouble(boundingBox.maxZ - 0.001D);

            if (worldSeed.checkChunksExist(minBlockX, minBlockY, minBlockZ, maxBlockX, maxBlockY, maxBlockZ))
            {
                for (int x = minBlockX; x <= maxBlockX; ++x)
                {
                    for (int y = minBlockY; y <= maxBlockY; ++y)
                    {
                        for (int z = minBlockZ; z <= maxBlockZ; ++z)
                        {
                            int touchedId = worldSeed.getBlockId(x, y, z);

                            if (touchedId > 0)
                            {
                                Block.blockTypes[touchedId].onEntityCollidedWithBlock(worldSeed, x, y, z, this);
                            }
                        }
                    }
                }
            }

            boolean wet = isWet();

            if (worldSeed.isBoundingBoxBurning(boundingBox.contract(0.001D, 0.001D, 0.001D)))
            {
                dealFireDamage(1);

                if (!wet)
                {
                    // A negative fireTicks counts up toward ignition. Reaching 0 sets it to 300.
                    ++fireTicks;

                    if (fireTicks == 0)
                    {
                        fireTicks = 300;
                    }
                }
            }
            else if (fireTicks <= 0)
            {
                fireTicks = -bounceDelay;
            }

            if (wet && fireTicks > 0)
            {
                // The pitch varies between 1.2 and 2.0.
                worldSeed.playSoundAtEntity(this, "random.fizz", 0.7F, 1.6F + (random.nextFloat() - random.nextFloat()) * 0.4F);
                fireTicks = -bounceDelay;
            }
        }
    }
}
