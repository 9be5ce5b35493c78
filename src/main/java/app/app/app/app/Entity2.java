package app.app.app.app;

import java.util.Random;

public abstract class Entity2 {

    public static int nextEntityId = 0;
    public int entityId;
    public Entity2 ridingEntity;
    public World world;
    public double prevPosX;
    public double prevPosY;
    public double prevPosZ;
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
    public final BoundingBox boundingBox;
    public float eyeHeight;
    public float width;
    public float prevDistanceWalked;
    public float distanceWalked;
    protected float fallDistance;
    public double fallSpeed;
    protected Random random;
    public int ticks;
    public int burnTicks;
    protected boolean wasInWater;

    public void onEntityUpdate() {
        if (ridingEntity != null && ridingEntity.removed) {
            ridingEntity = null;
        }
        ticks++;
        prevDistanceWalked = distanceWalked;
        // Previous values are copied before anything below moves the entity.
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        prevPitch = pitch;
        prevYaw = yaw;

        if (shouldSpawnStepParticles()) {
            int blockX = MathHelper.floor(posX);
            int blockY = MathHelper.floor((posY - 0.2000000029802322) - eyeHeight);
            int blockZ = MathHelper.floor(posZ);
            int blockId = world.getBlockId(blockX, blockY, blockZ);
            if (blockId > 0) {
                world.spawnParticle((new StringBuilder()).append("tilecrack_").append(blockId).toString(), posX + ((random.nextFloat() - 0.5) * width), boundingBox.minY + 0.10000000000000001, posZ + ((random.nextFloat() - 0.5) * width), -velocityX * 4D, 1.5, -velocityZ * 4D);
            }
        }
        if (isInWater()) {
            // Splash effects play only on the tick the entity enters water, and hasSplashed is
            // cleared at the end of every tick.
            if (!wasInWater && !hasSplashed) {
                // Horizontal speed is weighted by 0.2, then scaled and capped at 1; a straight
                // fall at velocityY -2 gives 0.4.
                float volume = MathHelper.sqrt(velocityX * velocityX * 0.2000000029802322 + velocityY * velocityY + velocityZ * velocityZ * 0.2000000029802322) * 0.2F;
                if (volume > 1.0F) {
                    volume = 1.0F;
                }
                world.playSoundAtEntity(this, "random.splash", volume, 1.0F + (random.nextFloat() - random.nextFloat()) * 0.4F);
                float surfaceY = MathHelper.floor(boundingBox.minY);
                // The count grows with width; at width 0.6 the loop runs 13 times.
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
            // Water resets fall distance and burning before the fire handling below runs.
            fallDistance = 0.0F;
            wasInWater = true;
            burnTicks = 0;
        } else {
            wasInWater = false;
        }
        // Burn time is counted only on the server; the client always clears it.
        if (world.isClientSide) {
            burnTicks = 0;
        } else if (burnTicks > 0) {
            if (isImmuneToFire) {
                // Fire-immune entities burn out four times faster and never go below zero.
                burnTicks -= 4;
                if (burnTicks < 0) {
                    burnTicks = 0;
                }
            } else {
                // Damage lands only when the count is a multiple of 20, checked before the
                // decrement, so 40 ticks of fire deal 2 damage, at 40 and at 20.
                if (burnTicks % 20 == 0) {
                    applyDamage(DamageSource.onFire, 1);
                }
                burnTicks--;
            }
        }
        if (isInLava()) {
            setOnFireFromLava();
            inLava = true;
        } else {
            inLava = false;
        }
        if (posY < -64D) {
            onFallOutOfWorld();
        }
        if (!world.isClientSide) {
            // flag 0: burning, flag 2: riding
            setFlag(0, burnTicks > 0);
            setFlag(2, ridingEntity != null);
        }
        hasSplashed = false;
    }
}
