/*
 * Defines a chasing myth whose public angry flag is recomputed on every tick from its distance to
 * the current target.
 */
package app.app.app.app;

import GameClient.GameClient.GameClient.GameClient.ChasingMyth;
import app.World;

/**
 * ANOMALY099: a walker that turns angry while its target is near; EyesLayer then shakes it and
 * lights its eyes.
 */
public class Anomaly099Myth extends ChasingMyth {
    public boolean angry = false;

    public Anomaly099Myth(World world) {
        super(world);
        this.texturePath = "/myth/anomaly099.png";
    }

    @Override
    public void tick() {
        // A removed myth skips the update, so angry keeps its last value.
        if (isRemoved()) return;

        super.tick();

        // Angry within 16 blocks of the target; without a target it calms down.
        angry = target != null && distanceTo(target) <= 16.0F;
    }
}
