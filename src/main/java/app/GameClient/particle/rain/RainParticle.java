/*
 * A short-lived white particle that keeps a damped share of its starting velocity, drifts slightly
 * upward while slowing each tick, and is removed when it enters a non-empty block or its age runs
 * out.
 */
package app.GameClient.particle.rain;

import app.CollisionFilter;
import app.MathHelper;
import app.Particle;
import app.World;

public class RainParticle extends Particle {
    public RainParticle(World world, double x, double y, double z, double xVelocity, double yVelocity, double zVelocity) {
        super(world, x, y, z, xVelocity, yVelocity, zVelocity);
        red = 1.0F;
        green = 1.0F;
        blue = 1.0F;
        textureIndex = 32;
        setParticleSize(0.02F, 0.02F);
        gravity *= random.nextFloat() * 0.6F + 0.2F;
        // Each velocity component keeps a fifth of the given value plus jitter in [-0.02, 0.02).
        ParticleManager = xVelocity * 0.2F + (float)(Math.random() * 2.0D - 1.0D) * 0.02F;
        velocityY = yVelocity * 0.2F + (float)(Math.random() * 2.0D - 1.0D) * 0.02F;
        velocityZ = zVelocity * 0.2F + (float)(Math.random() * 2.0D - 1.0D) * 0.02F;
        // The divisor lies in [0.2, 1.0), so the life is about 8 to 40 ticks; for example, 0.4
        // gives 20.
        maxAge = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
    }

    @Override
    public void tick() {
        prevX = posX;
        prevY = posY;
        prevZ = posZ;
        // A small upward push is added before the move, then all three components are damped by
        // 0.85.
        velocityY += 0.002D;
        move(ParticleManager, velocityY, velocityZ);
        ParticleManager *= 0.85F;
        velocityY *= 0.85F;
        velocityZ *= 0.85F;

        // Drops vanish once they enter anything that is not empty space
        if (world.getFilterAt(MathHelper.floor(posX), MathHelper.floor(posY), MathHelper.floor(posZ)) != CollisionFilter.NONE) {
            remove();
        }


        // The post-decrement tests the old value, so a maxAge of 20 is removed on the 21st tick.
        if (maxAge-- <= 0) {
            remove();
        }
    }
}
