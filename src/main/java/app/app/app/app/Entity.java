/*
 * Base entity behaviour for a world simulation. A per-tick update records the previous position
 * and rotation, plays water-entry effects, counts down or applies burning, and reacts to lava and
 * to falling below the world. A move routine clips a requested displacement against the world's
 * collision boxes one axis at a time, in the order Y, X, Z, and may retry the move raised by
 * stepHeight. It then derives the position from the bounding box, sets the collision and ground
 * flags, zeroes blocked velocity, and drives step sounds, block contact callbacks and ignition
 * from burning blocks. Both routines read and write the same inherited fields, such as fireTicks,
 * onGround, velocity and the bounding box.
 */
package app.app.app.app;

import java.util.List;

import app.BoundingBox;
import app.DamageSource;
import app.MathHelper;
import app.World;

/**
 * Holds the walking, collision-flag, step-height and fire-resistance state that moveEntity reads
 * and writes; subclasses supply the rest.
 */
public abstract class Entity extends app.game.world.entity.EntityHazards {

    /**
     * Copied from distanceWalked at the start of each tick, so the pair holds last tick's walk
     * distance and the current one.
     */
    public float prevDistanceWalked;
    public float distanceWalked;
    /**
     * Incremented once per onEntityUpdate call and returned unchanged by getTickValue.
     */
    public int ticks;
    /**
     * Recomputed after every move that is not noClip: true when the X or Z displacement was
     * clipped by a collision.
     */
    public boolean collidedHorizontally;
    public boolean collidedVertically;
    /**
     * Consumed by the next move that is not noClip, which scales that one move by 0.25
     * horizontally and 0.05 vertically, zeroes velocity and clears this flag.
     */
    protected boolean slowNextMove;
    /**
     * Walk-distance threshold for the next step sound; starts at 0 and is raised to the next whole
     * unit each time a sound plays.
     */
    private int nextStepDistance;
    /**
     * Height the entity may climb when a grounded move is blocked horizontally; 0 disables the
     * step retry.
     */
    public float stepHeight;
    public boolean noClip;
    /**
     * fireTicks is reset to the negative of this value, so it is the number of moves inside a
     * burning box before ignition; with 1, one such move takes fireTicks from -1 to 0, which sets
     * it to 300.
     */
    public int fireResistance;
    public boolean addedToChunk;
    // Set by falling blocks.
    public boolean needsSync;

    public Entity(World world) {
        super(world);
    }

    /**
     * Delegates to onEntityUpdate, so a subclass can override either one.
     */
    public void onUpdate() {
        onEntityUpdate();
    }

    // Step sounds and walking contact with blocks; entities that make none return false.
    protected boolean makesStepSounds() {
        return true;
    }

    public int getTickValue() {
        return ticks;
    }

    // Whether the entity can be hit and picked out; plain entities cannot.
    public boolean canCollide() {
        return false;
    }

    // Half the entity's width; a falling block returns 0.
    public float getSlipperiness() {
        return width / 2.0F;
    }

    public void onEntityUpdate() {
        // Drops the reference to a mount that has been removed before anything else this tick
        // reads it.
        if (ridingEntity != null && ridingEntity.removed) {
            ridingEntity = null;
        }
        ticks++;
        // The previous values are copied before any change this tick, so the prev fields always
        // hold the state from the end of the last tick.
        prevDistanceWalked = distanceWalked;
        prevX = posX;
        prevY = posY;
        prevZ = posZ;
        prevPitch = pitch;
        prevYaw = yaw;

        // Spawns a crack particle for the block 0.2 below the eye-height offset, pushed opposite
        // the horizontal velocity at four times its speed; the block id forms part of the particle
        // name.
        if (hasFlag3()) {
            int blockX = MathHelper.floor(posX);
            int blockY = MathHelper.floor((posY - 0.2000000029802322) - eyeHeight);
            int blockZ = MathHelper.floor(posZ);
            int blockId = world.getBlockId(blockX, blockY, blockZ);
            if (blockId > 0) {
                world.spawnParticle((new StringBuilder()).append("tilecrack_").append(blockId).toString(), posX + ((random.nextFloat() - 0.5) * width), boundingBox.minY + 0.1D, posZ + ((random.nextFloat() - 0.5) * width), -velocityX * 4D, 1.5, -velocityZ * 4D);
            }
        }
        if (checkInWater()) {
            // Splash effects play only on the tick the entity enters water, and firstUpdate is
            // cleared at the end of every tick.
            if (!inWater && !firstUpdate) {
                // Horizontal velocity is weighted by 0.2 before the length is taken, then scaled
                // by 0.2 and capped at 1; falling straight down at velocityY -1 gives 0.2, and
                // moving horizontally at 5 gives sqrt(5)*0.2, about 0.45.
                float volume = MathHelper.sqrt(velocityX * velocityX * 0.2000000029802322 + velocityY * velocityY + velocityZ * velocityZ * 0.2000000029802322) * 0.2F;
                if (volume > 1.0F) {
                    volume = 1.0F;
                }
                world.playSoundAtEntity(this, "random.splash", volume, 1.0F + (random.nextFloat() - random.nextFloat()) * 0.4F);
                // Particles spawn one unit above the floored bottom of the box.
                float surfaceY = MathHelper.floor(boundingBox.minY);
                // The count grows with width: a width of 0.6 gives i < 13, so 13 bubbles, and the
                // same count of splashes follows.
                for (int i = 0; i < 1.0F + width * 20F; i++) {
                    float offsetX = (random.nextFloat() * 2.0F - 1.0F) * width;
                    float offsetZ = (random.nextFloat() * 2.0F - 1.0F) * width;
                    world.spawnParticle("bubble", posX + offsetX, (double) (surfaceY + 1.0F), posZ + offsetZ, velocityX, velocityY - (random.nextFloat() * 0.2F), velocityZ);
                }

                for (int i = 0; i < 1.0F + width * 20F; i++) {
                    float offsetX = (random.nextFloat() * 2.0F - 1.0F) * width;
                    float offsetZ = (random.nextFloat() * 2.0F - 1.0F) * width;
                    world.spawnParticle("splash", posX + offsetX, (double) (surfaceY + 1.0F), posZ + offsetZ, velocityX, velocityY, velocityZ);
                }

            }
            // Being in water clears fall distance and puts out any fire on every tick, not only on
            // entry.
            fallDistance = 0.0F;
            inWater = true;
            fireTicks = 0;
        } else {
            inWater = false;
        }
        // The client always clears fireTicks, so burning damage and countdown run only on the
        // server.
        if (world.isClientSide) {
            fireTicks = 0;
        } else if (fireTicks > 0) {
            // Fire-immune entities take no damage and burn off 4 ticks per update, clamped at 0.
            if (isImmuneToFire) {
                fireTicks -= 4;
                if (fireTicks < 0) {
                    fireTicks = 0;
                }
            } else {
                // Damage is checked before the decrement, so starting from 300 hits land at 300,
                // 280, down to 20, which is 15 hits.
                if (fireTicks % 20 == 0) {
                    attackEntityFrom(DamageSource.ON_FIRE, 1);
                }
                fireTicks--;
            }
        }
        if (isInLava()) {
            setOnFireFromLava();
            inLava = true;
        } else {
            inLava = false;
        }
        if (posY < -64D) {
            onBelowWorld();
        }
        if (!world.isClientSide) {
            // flag 0: burning, flag 2: riding
            setFlag(0, fireTicks > 0);
            setFlag(2, ridingEntity != null);
        }
        // Cleared last so the whole first tick sees it set, which suppresses the splash for an
        // entity that is already in water when it appears.
        firstUpdate = false;
    }

    /**
     * dx, dy and dz end as the displacement actually applied, while xx, yy and zz keep the
     * request, so comparing the two shows which axes were blocked.
     */
    public void moveEntity(double dx, double dy, double dz) {
        // With noClip set the box moves the full amount with no collision checks, and only
        // the position is re-derived.
        if (noClip)
        {
            boundingBox.offset(dx, dy, dz);
            posX = (boundingBox.minX + boundingBox.maxX) / 2.0D;
            posY = boundingBox.minY + eyeHeight - stepTravel;
            this.posZ = (boundingBox.minZ + boundingBox.maxZ) / 2.0D;
        }
        else
        {
            // The step offset decays on every move: 0.5 becomes 0.2, then 0.08, then 0.032, which
            // is under the 0.05 limit and allows another step attempt.
            stepTravel *= 0.4F;
            double prevX = posX;
            double prevZ = this.posZ;

            if (slowNextMove)
            {
                slowNextMove = false;
                dx *= 0.25D;
                dy *= 0.05F;
                dz *= 0.25D;
                velocityX = 0.0D;
                velocityY = 0.0D;
                velocityZ = 0.0D;
            }

            // Saved after slowing, and the sneak loops below keep xx and zz in step with the
            // shrunk values, so sneaking trims are not counted as collisions.
            double xx = dx;
            double yy = dy;
            double zz = dz;
            // The pre-move box, kept so the step retry can start again from it.
            BoundingBox boxBefore = boundingBox.copy();
            boolean sneaking = onGround && hasFlag1();

            // Shrink the horizontal motion while sneaking so the entity does not leave the ground.
            if (sneaking)
            {
                double stepSize = 0.05D;

                // Tests the box shifted by dx and one unit down; while nothing would support it
                // there, dx shrinks toward zero by 0.05, so 0.12 falls to 0.07, then 0.02, then 0.
                while (dx != 0.0D && world.getCollidingBoxes(this, boundingBox.getOffsetBoundingBox(dx, -1.0D, 0.0D)).size() == 0)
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

                while (dz != 0.0D && world.getCollidingBoxes(this, boundingBox.getOffsetBoundingBox(0.0D, -1.0D, dz)).size() == 0)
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

            // A single query over the box stretched by the whole move serves the Y, X and Z passes
            // alike.
            List collisions = world.getCollidingBoxes(this, boundingBox.addCoord(dx, dy, dz));

            for (int index = 0; index < collisions.size(); ++index)
            {
                // Each colliding box may shorten dy in turn, so the result is the largest move
                // that none of them blocks.
                dy = ((BoundingBox)collisions.get(index)).calculateYOffset(boundingBox, dy);
            }

            // Y is applied first, so the X and Z passes test the box at its new height.
            boundingBox.offset(0.0D, dy, 0.0D);

            // Unless slidesAlongBlocks is set, a clipped move on any axis cancels the move on all three axes.
            if (!this.slidesAlongBlocks && yy != dy)
            {
                dz = 0.0D;
                dy = 0.0D;
                dx = 0.0D;
            }

            // Counts as landed if it was already on the ground or if a downward move was clipped;
            // this is computed before the horizontal passes.
            boolean landed = onGround || yy != dy && yy < 0.0D;

            for (int index = 0; index < collisions.size(); ++index)
            {
                dx = ((BoundingBox)collisions.get(index)).calculateXOffset(boundingBox, dx);
            }

            boundingBox.offset(dx, 0.0D, 0.0D);

            if (!this.slidesAlongBlocks && xx != dx)
            {
                dz = 0.0D;
                dy = 0.0D;
                dx = 0.0D;
            }

            for (int index = 0; index < collisions.size(); ++index)
            {
                dz = ((BoundingBox)collisions.get(index)).calculateZOffset(boundingBox, dz);
            }

            boundingBox.offset(0.0D, 0.0D, dz);

            if (!this.slidesAlongBlocks && zz != dz)
            {
                dz = 0.0D;
                dy = 0.0D;
                dx = 0.0D;
            }

            // Try stepping up by stepHeight and keep whichever attempt moved further horizontally.
            if (stepHeight > 0.0F && landed && (sneaking || stepTravel < 0.05F) && (xx != dx || zz != dz))
            {
                // The results of the plain move are saved for comparison with the climb.
                double plainX = dx;
                double plainY = dy;
                double plainZ = dz;
                dx = xx;
                double stepY = stepHeight;
                dz = zz;
                BoundingBox plainBox = boundingBox.copy();
                // The retry starts from the pre-move box, rising by stepHeight before the
                // horizontal passes.
                boundingBox.setBB(boxBefore);
                // A new query covers the rise by stepHeight together with the full requested
                // horizontal move.
                List stepCollisions = world.getCollidingBoxes(this, boundingBox.addCoord(xx, stepY, zz));

                for (int index = 0; index < stepCollisions.size(); ++index)
                {
                    stepY = ((BoundingBox)stepCollisions.get(index)).calculateYOffset(boundingBox, stepY);
                }

                boundingBox.offset(0.0D, stepY, 0.0D);

                if (!this.slidesAlongBlocks && yy != stepY)
                {
                    dz = 0.0D;
                    stepY = 0.0D;
                    dx = 0.0D;
                }

                for (int index = 0; index < stepCollisions.size(); ++index)
                {
                    dx = ((BoundingBox)stepCollisions.get(index)).calculateXOffset(boundingBox, dx);
                }

                boundingBox.offset(dx, 0.0D, 0.0D);

                if (!this.slidesAlongBlocks && xx != dx)
                {
                    dz = 0.0D;
                    stepY = 0.0D;
                    dx = 0.0D;
                }

                for (int index = 0; index < stepCollisions.size(); ++index)
                {
                    dz = ((BoundingBox)stepCollisions.get(index)).calculateZOffset(boundingBox, dz);
                }

                boundingBox.offset(0.0D, 0.0D, dz);

                if (!this.slidesAlongBlocks && zz != dz)
                {
                    dz = 0.0D;
                    stepY = 0.0D;
                    dx = 0.0D;
                }

                // A successful climb settles back down by up to stepHeight so the entity rests
                // on the step's top.
                if (!this.slidesAlongBlocks && yy != stepY)
                {
                    dz = 0.0D;
                    dy = 0.0D;
                    dx = 0.0D;
                }
                else
                {
                    dy = -stepHeight;

                    for (int index = 0; index < stepCollisions.size(); ++index)
                    {
                        dy = ((BoundingBox)stepCollisions.get(index)).calculateYOffset(boundingBox, dy);
                    }

                    boundingBox.offset(0.0D, dy, 0.0D);
                }

                // Compares the squared horizontal distances; on a tie the plain move and its box
                // are restored. A plain result of 0 against a stepped 0.2 keeps the step.
                if (plainX * plainX + plainZ * plainZ >= dx * dx + dz * dz)
                {
                    dx = plainX;
                    dy = plainY;
                    dz = plainZ;
                    boundingBox.setBB(plainBox);
                }
                else
                {
                    // The fractional height of the box bottom after climbing, plus 0.01, is added
                    // to stepTravel and lowers posY; a minY of 64.5 adds 0.51.
                    double yFraction = boundingBox.minY - (double)((int)boundingBox.minY);

                    if (yFraction > 0.0D)
                    {
                        stepTravel = (float)((double)stepTravel + yFraction + 0.01D);
                    }
                }
            }

            // Position is derived from the final box: X and Z at its centre, and Y as minY plus
            // eyeHeight minus the step offset.
            posX = (boundingBox.minX + boundingBox.maxX) / 2.0D;
            posY = boundingBox.minY + eyeHeight - stepTravel;
            this.posZ = (boundingBox.minZ + boundingBox.maxZ) / 2.0D;
            collidedHorizontally = xx != dx || zz != dz;
            collidedVertically = yy != dy;
            // Only a clipped downward move sets onGround; hitting a ceiling does not.
            onGround = yy != dy && yy < 0.0D;
            collided = collidedHorizontally || collidedVertically;
            // handleFall receives the vertical displacement actually applied and the new ground
            // state.
            handleFall(dy, onGround);

            // Velocity is zeroed only on the axes whose displacement was clipped.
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

            double movedX = posX - prevX;
            double movedZ = this.posZ - prevZ;

            if (makesStepSounds() && !sneaking && ridingEntity == null)
            {
                // Walked distance grows by 0.6 per block moved. nextStepDistance is set to the next
                // whole unit, so a sound plays about every 1.67 blocks. For example, 3.2 sets it
                // to 4.
                distanceWalked = (float)((double)distanceWalked + MathHelper.sqrtDouble(movedX * movedX + movedZ * movedZ) * 0.6D);
                int blockX = MathHelper.floor(posX);
                // This is the block under the feet; when the block one lower is Block.fence, its
                // id is used instead.
                int blockY = MathHelper.floor(posY - 0.2F - eyeHeight);
                int blockZ = MathHelper.floor(this.posZ);
                int blockId = world.getBlockId(blockX, blockY, blockZ);

                if (world.getBlockId(blockX, blockY - 1, blockZ) == Block.fence.id)
                {
                    blockId = world.getBlockId(blockX, blockY - 1, blockZ);
                }

                // A sound needs both the walked distance past the threshold and a nonzero block
                // id; raising the threshold to the next whole unit spaces the sounds out.
                if (this.distanceWalked > this.nextStepDistance && blockId > 0)
                {
                    this.nextStepDistance = (int)this.distanceWalked + 1;
                    StepSound sound = Block.blocks[blockId].stepSound;

                    // Snow above the stepped block replaces its sound, and liquid blocks play
                    // none, but onEntityWalking is still called in every case.
                    if (world.getBlockId(blockX, blockY + 1, blockZ) == Block.snow.id)
                    {
                        StepSound snowSound = Block.snow.stepSound;
                        world.playSoundAtEntity(this, snowSound.getStepSound(), snowSound.getVolume() * 0.15F, snowSound.getPitch());
                    }
                    else if (!Block.blocks[blockId].material.isLiquid())
                    {
                        world.playSoundAtEntity(this, sound.getStepSound(), sound.getVolume() * 0.15F, sound.getPitch());
                    }

                    Block.blocks[blockId].onEntityWalking(world, blockX, blockY, blockZ, this);
                }
            }

            // Each side of the box is pulled in by 0.001 so a face that only touches a block does
            // not count it; a maxX of 5.0 gives floor(4.999) = 4.
            int minBlockX = MathHelper.floor(boundingBox.minX + 0.001D);
            int minBlockY = MathHelper.floor(boundingBox.minY + 0.001D);
            int minBlockZ = MathHelper.floor(boundingBox.minZ + 0.001D);
            int maxBlockX = MathHelper.floor(boundingBox.maxX - 0.001D);
            int maxBlockY = MathHelper.floor(boundingBox.maxY - 0.001D);
            int maxBlockZ = MathHelper.floor(boundingBox.maxZ - 0.001D);

            // Blocks are visited only when chunks exist over the whole range.
            if (world.checkChunksExist(minBlockX, minBlockY, minBlockZ, maxBlockX, maxBlockY, maxBlockZ))
            {
                for (int x = minBlockX; x <= maxBlockX; ++x)
                {
                    for (int y = minBlockY; y <= maxBlockY; ++y)
                    {
                        for (int z = minBlockZ; z <= maxBlockZ; ++z)
                        {
                            int touchedId = world.getBlockId(x, y, z);

                            if (touchedId > 0)
                            {
                                Block.blocks[touchedId].onEntityCollidedWithBlock(world, x, y, z, this);
                            }
                        }
                    }
                }
            }

            // Read once, so the ignition check and the fizz check agree.
            boolean wet = isWet();

            if (world.isBoundingBoxBurning(boundingBox.contract(0.001D, 0.001D, 0.001D)))
            {
                dealFireDamage(1);

                if (!wet)
                {
                    // fireTicks counts up from -fireResistance and jumps to 300 on reaching 0; if
                    // the entity is already burning it just increases. A wet entity never counts
                    // up.
                    ++fireTicks;

                    if (fireTicks == 0)
                    {
                        fireTicks = 300;
                    }
                }
            }
            else if (fireTicks <= 0)
            {
                fireTicks = -fireResistance;
            }

            // A wet entity that is burning is put out with a fizz sound, and its resistance
            // countdown is reset.
            if (wet && fireTicks > 0)
            {
                world.playSoundAtEntity(this, "random.fizz", 0.7F, 1.6F + (random.nextFloat() - random.nextFloat()) * 0.4F);
                fireTicks = -fireResistance;
            }
        }
    }
}
