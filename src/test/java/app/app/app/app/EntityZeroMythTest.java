/*
 * Tests EntityZeroMyth's timed attacks and its aggression on a FlatWorld, which is stone below y
 * 64. The myth's tick is called directly, and count tallies world.entities by class to see what
 * the ticks have spawned. aggressive is read from MythManager's static field, so the second test
 * depends on the myth rewriting that shared flag on each tick.
 */
package app.app.app.app;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.Arrow;
import app.Spider;
import app.World;
import app.Zombie;

class EntityZeroMythTest {

    static class FlatWorld extends World {
        @Override
        public int getBlockId(int x, int y, int z) {
            return y < 64 ? 1 : 0;
        }
    }

    private static int count(World world, Class<?> type) {
        int n = 0;
        for (Object e : world.entities) {
            if (type.isInstance(e)) n++;
        }
        return n;
    }

    @Test
    void arrowsEvery125TicksAndSpidersEvery250() {
        World world = new FlatWorld();
        EntityZeroMyth myth = new EntityZeroMyth(world);
        myth.world = world;
        myth.fake = true;
        myth.setPosition(0.5, 70, 0.5, 0.0F, 0.0F);
        Zombie target = new Zombie(world);
        // The target stands 40 blocks away from the myth along z.
        target.setPosition(0.5, 70, 40.5, 0.0F, 0.0F);
        world.addEntity(target);
        myth.setTarget(target);

        // Nothing is shot during the first 124 ticks, and the 125th tick shoots the first arrow.
        // Spiders come on a 250-tick period, so there are none yet.
        for (int i = 0; i < 124; i++) myth.tick();
        assertEquals(0, count(world, Arrow.class));
        myth.tick();
        assertEquals(1, count(world, Arrow.class));
        assertEquals(0, count(world, Spider.class));

        // 125 more ticks make 250 in all. On that tick the second arrow and the first spider come
        // together.
        for (int i = 0; i < 125; i++) myth.tick();
        assertEquals(2, count(world, Arrow.class));
        assertEquals(1, count(world, Spider.class));
        // The spider comes down on the target.
        Spider spider = (Spider) world.entities.stream().filter(e -> e instanceof Spider).findFirst().get();
        assertEquals(target.posX, spider.posX);
        assertEquals(target.posZ, spider.posZ);
    }

    @Test
    void aggressiveWithinRangeOfItsTarget() {
        World world = new FlatWorld();
        EntityZeroMyth myth = new EntityZeroMyth(world);
        myth.world = world;
        myth.evil = false;
        myth.setPosition(0.5, 70, 0.5, 0.0F, 0.0F);
        Zombie target = new Zombie(world);
        // At 10 blocks the target is in range and the tick sets the shared flag. Moved out to 60
        // blocks, the next tick clears it, so the range limit lies between these two distances.
        target.setPosition(0.5, 70, 10.5, 0.0F, 0.0F);
        myth.setTarget(target);
        myth.tick();
        assertTrue(MythManager.aggressive);

        target.setPosition(0.5, 70, 60.5, 0.0F, 0.0F);
        myth.tick();
        assertFalse(MythManager.aggressive);
    }
}
