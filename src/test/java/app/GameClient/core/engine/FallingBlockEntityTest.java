/*
 * Checks that a sand block placed with air below turns into a falling entity at once and, after
 * enough world ticks, lands on the block beneath it and leaves no entity behind.
 */
package app.GameClient.core.engine;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.World;
import app.app.app.app.Block;

class FallingBlockEntityTest {

    @Test
    void sandWithAirBelowFallsAndIsSetDownOnTheGround() {
        World world = new World();
        world.setBlock(0, 100, 0, Block.stone.id);
        world.setBlock(0, 104, 0, Block.sand.id);
        assertInstanceOf(FallingBlockEntity.class, world.entities.get(0));
        // Sixty ticks leave room for the three-block drop; refreshEntities runs after every tick
        // so that the entity list shows the landing before it is checked.
        for (int i = 0; i < 60; i++) {
            world.tick();
            world.refreshEntities();
        }
        assertEquals(0, world.getBlockId(0, 104, 0));
        // The stone at 100 stops the fall, so the sand comes to rest directly on top of it, at
        // 101.
        assertEquals(Block.sand.id, world.getBlockId(0, 101, 0));
        assertTrue(world.entities.isEmpty());
    }
}
