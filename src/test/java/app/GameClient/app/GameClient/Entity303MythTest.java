/*
 * Drives an Entity303Myth on a flat stone world with a zombie target, checking its private wish
 * schedule and the mobs it adds. Reflection reads nextWishTick and swaps the inherited random for
 * one that pins a single draw. This lets the test run tick by tick and count the minions exactly.
 */
package app.GameClient.app.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.jupiter.api.Test;

import app.Mob;
import app.World;
import app.Zombie;

class Entity303MythTest {

    /** A world with stone below y 64 and air above. */
    static class FlatWorld extends World {
        @Override
        public int getBlockId(int x, int y, int z) {
            return y < 64 ? 1 : 0;
        }
    }

    /** Never draws the one-in-six that writes a file into the working directory. */
    static class NoFiles extends Random {
        @Override
        public int nextInt(int bound) {
            // Only a bound of 6 is pinned, to 0; every other bound still draws from the normal
            // sequence.
            return bound == 6 ? 0 : super.nextInt(bound);
        }
    }

    private static long field(Object o, String name) throws Exception {
        Field f = Entity303Myth.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.getLong(o);
    }

    /**
     * Counts mobs other than except, so the target zombie is left out and the result is the number
     * of minions added.
     */
    private static int mobs(World world, Object except) {
        int n = 0;
        for (Object e : world.entities) {
            if (e instanceof Mob && e != except) n++;
        }
        return n;
    }

    @Test
    void wishesEvery100TicksAndMinionsAt100Then110Apart() throws Exception {
        World world = new FlatWorld();
        Entity303Myth myth = new Entity303Myth(world);
        myth.world = world;
        Field random = app.game.client.entity.EntityState.class.getDeclaredField("random");
        random.setAccessible(true);
        random.set(myth, new NoFiles());
        myth.setPosition(0.5, 70, 0.5, 0.0F, 0.0F);
        Zombie target = new Zombie(world);
        target.setPosition(0.5, 70, 40.5, 0.0F, 0.0F);
        world.addEntity(target);
        // The target stands 40 blocks away along z, on the same surface height.
        myth.setTarget(target);

        // After 99 ticks nothing has fired, and the first wish is still due at tick 100.
        for (int i = 0; i < 99; i++) myth.tick();
        assertEquals(100L, field(myth, "nextWishTick"));
        assertEquals(0, mobs(world, target));

        // The 100th tick fires the wish, pushes the next one 100 ticks on to 200, and adds the
        // first minion.
        myth.tick();
        assertEquals(200L, field(myth, "nextWishTick"));
        assertEquals(1, mobs(world, target));

        // 110 more ticks reach 210: they pass the wish at 200, which is then due at 300, and add
        // exactly one minion, 110 ticks after the first.
        for (int i = 0; i < 110; i++) myth.tick();
        assertEquals(300L, field(myth, "nextWishTick"));
        assertEquals(2, mobs(world, target));
    }
}
