/*
 * A chasing myth that cannot be hurt and cannot despawn while evil. In non-peaceful worlds, once
 * it has a target, it attacks within 4.5 and calls zombies at random intervals. Without a target
 * it only looks for one each tick.
 */
package game.game.game.game;

import GameClient.GameClient.GameClient.GameClient.ChasingMyth;
import app.DamageSource;
import app.EntityRegistry;
import app.World;
import app.Zombie;
import app.app.app.app.MythManager;

public class HerobrineMyth extends ChasingMyth {

    /**
     * Counts only ticks spent with a target while evil, not world time.
     */
    private long ticks = 0;
    /**
     * The first spawn happens once the counter has reached 75, on the 76th counted tick.
     */
    private long nextSpawnTick = 75;

    public HerobrineMyth(World level) {
        super(level);
        this.texturePath = "/myth/herobrine.png";
        this.width = 8;
        this.scale = 0.65f;
    }

    @Override
    public void tick() {
        // A dead myth skips even the base tick.
        if (isDead()) return;

        super.tick();

        // In peaceful mode the base tick still runs, but targeting, attacks and zombie spawns
        // stop.
        if (world.isPeaceful()) {
            return;
        }

        if (target != null) {
            float distance = distanceTo(target);
            if (distance <= 4.5f) {
                if (evil) attackEntity(target);
            }

            // The spawn timer only advances while attacking is allowed; the check uses the value before the increment.
            if (evil && ticks++ >= nextSpawnTick) {
                // The gap is 70 to 144 ticks; draws below 70 become 70, so 70 comes up about half
                // the time.
                int delta = random.nextInt(145);
                if (delta < 70) delta = 70;

                // ticks is already incremented here, so from 75 a draw of 100 sets the next spawn
                // at 176.
                nextSpawnTick = ticks + delta;

                spawnZombie();
            }
        } else {
            updateTarget();
        }
    }

    @Override
    public boolean hurt(DamageSource source, int amount) {
        // Every damage source is refused.
        return false;
    }

    @Override
    public boolean canDespawn() {
        if (evil) {
            return false;
        }
        return true;
    }

    private void spawnZombie() {
        Zombie zombie = (Zombie) EntityRegistry.create("Zombie", world);
        zombie.spawnedNaturally = false;
        zombie.setPersistent(false);
        zombie.scale = 0.85f;
        zombie.canDespawn = false;
        MythManager.removeAndTick(zombie);

        world.addEntity(zombie);
        // The zombie is placed after being added, up to one unit off in x and z, at a random
        // facing from 0 to 360 degrees.
        zombie.setPosition(posX + random.nextDouble(), posY, posZ + random.nextDouble(), random.nextFloat() * 360f, 0f);
    }
}
