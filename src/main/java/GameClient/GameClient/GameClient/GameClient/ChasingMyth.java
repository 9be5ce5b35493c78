/*
 * Adds a chase routine on top of the base myth. Each tick, an entity that is not removed runs the
 * base tick and hops toward its target. On the server side it then turns to face a target. If it
 * is not passive, it counts ticks spent within attackRange or with the target seen, and plays its
 * ambient sound once five such ticks have been counted. Passive myths instead write a log line
 * about their target at long intervals. Despawning is always allowed, which replaces the base
 * rule.
 */
package GameClient.GameClient.GameClient.GameClient;

import app.World;
import app.app.app.app.Entity;
import app.GameClient.app.GameClient.LogWriter;

public class ChasingMyth extends Myth {
    /**
     * This field is only ever incremented. After the fifth qualifying tick, the sound therefore
     * plays on every later qualifying tick.
     */
    private long nearTargetTicks = 0;
    private long nextLogTick = 750;
    /**
     * Advances only on passive ticks that have a target. It is compared against nextLogTick before
     * it is incremented.
     */
    private long tickCounter = 0;
    protected boolean canFollow = true;
    protected boolean canMove = true;
    protected float attackRange = 1.7f;

    public ChasingMyth(World paramWorld) {
        super(paramWorld);
    }

    @Override
    public void tick() {
        // Invalid entities skip the base update and movement as well, not only targeting.
        if (isRemoved()) {
            return;
        }
        super.tick();
        bounce();

        // Movement runs on both sides; targeting and logging below run only when the world is not
        // remote.
        if (world.isClientSide) {
            return;
        }

        if (target != null) {
            // Without canFollow it faces fallbackTarget, which may be null even when target is
            // set.
            Entity chosen = canFollow ? target : getTarget();
            if (chosen != null) {
                faceEntity(chosen, 90, 90);
            }

            if (!passive) {
                // The range test always uses the stored target, even when a different entity was
                // faced above.
                if (distanceTo(target) <= attackRange || canSee(target)) {
                    if(canMove) {
                        nearTargetTicks++;
                        if (nearTargetTicks >= 5) {
                            world.playSoundAtEntity(this, getAmbientSound(), 1.0F, 1.0F);
                        }
                    }
                }
            } else {
                // silent entities report their target once every 750 ticks
                if ((tickCounter++) >= nextLogTick) {
                    nextLogTick = tickCounter + 750;
                    LogWriter.log(target + " " + this + " " + passive);
                }
            }
        }
    }

    @Override
    public boolean canDespawn() {
        // Overrides Myth's rule that ties despawning to evil and passive.
        return true;
    }
}
