/*
 * A myth entity drawn from its own texture at scale 3.5. On each update, while alive and outside
 * peaceful mode, it faces its target and attacks when in range. Evil instances growl at random and
 * hit within 4.5. Others latch a valid target once, growling only at that moment, then hit within
 * 1.8, setting hurtTime to 8 and playing a sound.
 */
package app.GameClient.game.entity;

import GameClient.GameClient.GameClient.GameClient.Myth;
import app.LivingEntity;
import app.World;

public class ErrUnfirmialMyth extends Myth {
    /**
     * Once set true it stays true, so isTargetValid and the growl run only until the first
     * success.
     */
    private boolean hasTarget;
    private LivingEntity cachedTarget;

    public ErrUnfirmialMyth(World world) {
        super(world);
        this.texturePath = "/myth/errunf.png";
        this.scale = 3.5f;
    }

    @Override
    public void onUpdate() {
        // A dead Err Unfirmial skips the superclass update and animation too, so it stops moving and
        // animating.
        if (isDead()) return;

        super.onUpdate();
        updateAnimation();
        // Peaceful mode keeps movement and animation but never targets or attacks; the null check
        // below also guards both distance casts.
        if (world.isPeaceful()) return;
        if (this.target == null) {
            return;
        }

        lookAt(this.target, 35.0f, 35.0f);
        if (this.evil) {
            // nextInt(10) == 5 holds on one tick in ten on average.
            if (random.nextInt(10) == 5) {
                growl();
            }

            if (distanceTo(this.target) <= 4.5) {
                attackEntity(this.target);
            }
        } else {
            // Reset on every tick while not evil.
            this.idleTimer = 0;
            if (this.hasTarget) {
                this.cachedTarget = this.target;
            } else {
                this.hasTarget = isTargetValid();
                if (this.hasTarget) {
                    growl();
                }
            }

            // Passive reach is 1.8 units against 4.5 when aggressive.
            if (distanceTo(this.target) <= 1.8) {
                this.target.hurtTime = 8;
                world.playSoundAtEntity(this, getHurtSound(), 1.0F, 1.0F);
                attackEntity(this.target);
            }
        }
    }

}
