/*
 * An ambient chasing myth that, on about half of its spawns, greets the player by the
 * operating-system account name. It sheds void particles on every tick and a larger burst when it
 * dies. On top of the base chase tick it keeps a counter that starts once a target is held. Past
 * 50 unpaused ticks, that counter makes it log the session's user name through LogWriter.
 */
package app.GameClient.app.GameClient;

import GameClient.GameClient.GameClient.GameClient.ChasingMyth;
import app.World;
import app.app.app.app.MythManager;

import app.GameClient.app.Chat;

public class DanienMyth extends ChasingMyth {

    /* For ambient events */
    private boolean behind;
    /**
     * Counts unpaused ticks after behind is first set, and is never reset.
     */
    private long behindTicks = 0;

    public DanienMyth(World world) {
        super(world);

        this.texturePath = "/myth/danien.png";

        // Greets on about half of spawns.
        if (random.nextBoolean()) {
            // user.name is the account the JVM runs under.
            Chat.send("Danien", "Hello " + System.getProperty("user.name"));
            Chat.send("Danien", "I'm behind, you know that? =)");
        }
    }

    @Override
    public void tick() {
        // A dead myth does nothing more: no particles, no base tick, no counting.
        if (isDead()) return;

        needsUpdate = true;

        spawnParticles("void", 78);

        super.tick();

        // Particles and the base tick still run while paused; only the behind count stops.
        if (world.isPaused()) return;

        if (hasTarget()) behind = true;

        if (behind) {
            behindTicks++;

            // behind is never cleared here, so from the 50th counted tick on this logs every tick.
            if (behindTicks >= 50) LogWriter.log(ChatTicker.getInstance().getGame().session.username);
        }
    }

    @Override
    public void die() {
        // A death burst of 365 particles against 78 on each living tick.
        spawnParticles("void", 365);
        super.die();
    }

    @Override
    public boolean isAmbient() {
        return true;
    }

    /**
     * Positions fall in a box of the entity's width and height, lowered by 0.25. With width 1, x
     * spans posX-0.5 to posX+0.5.
     */
    private void spawnParticles(String particle, int count) {
        // Spawn particles
        for (int i = 0; i < count; i++) {
            // Horizontal velocity lies in [-1, 1) and vertical in (-1, 0], so particles never
            // rise.
            world.spawnParticle(particle,
                    posX + (random.nextDouble() - 0.5) * width,
                    posY + (random.nextDouble()) * height - 0.25,
                    posZ + (random.nextDouble() - 0.5) * width,
                    (random.nextDouble() - 0.5) * 2,
                    -random.nextDouble(),
                    (random.nextDouble() - 0.5) * 2);
        }
    }
}
