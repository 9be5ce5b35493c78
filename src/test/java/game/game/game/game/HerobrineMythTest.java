/*
 * Tests HerobrineMyth's zombie spawning on a FlatWorld. With evil set and a target 40 blocks away,
 * the first spawn comes on tick 76, and later spawns come 71 to 145 ticks apart. With evil
 * cleared, nothing spawns in 300 ticks. Spawns show up as growth of world.entities, whose only
 * entry at the start is the target.
 */
package game.game.game.game;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import app.World;
import app.Zombie;

class HerobrineMythTest {

    static class FlatWorld extends World {
        @Override
        public int getBlockId(int x, int y, int z) {
            return y < 64 ? 1 : 0;
        }
    }

    @Test
    void zombiesComeAfter76TicksThen71To145Apart() {
        World world = new FlatWorld();
        HerobrineMyth myth = new HerobrineMyth(world);
        myth.world = world;
        myth.evil = true;
        myth.setPosition(0.5, 70, 0.5, 0.0F, 0.0F);
        Zombie target = new Zombie(world);
        target.setPosition(0.5, 70, 40.5, 0.0F, 0.0F);
        world.addEntity(target);
        myth.setTarget(target);

        List<Integer> spawnTicks = new ArrayList<>();
        // seen starts at 1 for the target, since the myth itself is never added to the world.
        int seen = 1;
        for (int tick = 1; tick <= 2000; tick++) {
            myth.tick();
            // Growth of the list marks a spawn on that tick; two spawns in the same tick would be
            // recorded only once.
            if (world.entities.size() > seen) {
                seen = world.entities.size();
                spawnTicks.add(tick);
            }
        }
        // Ticks are counted from 1, so the 76th call spawns the first zombie.
        assertEquals(76, spawnTicks.get(0));
        for (int i = 1; i < spawnTicks.size(); i++) {
            int gap = spawnTicks.get(i) - spawnTicks.get(i - 1);
            // The drawn gap is 70 to 144, counted from the tick after the spawn.
            assertTrue(gap >= 71 && gap <= 145, "gap " + gap);
        }
    }

    @Test
    void notEvilSpawnsNothing() {
        World world = new FlatWorld();
        HerobrineMyth myth = new HerobrineMyth(world);
        myth.world = world;
        myth.evil = false;
        Zombie target = new Zombie(world);
        target.setPosition(0.5, 70, 40.5, 0.0F, 0.0F);
        world.addEntity(target);
        myth.setTarget(target);
        for (int tick = 0; tick < 300; tick++) myth.tick();
        // Only the target remains in the world.
        assertEquals(1, world.entities.size());
    }
}
