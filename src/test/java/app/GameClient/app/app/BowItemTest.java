/*
 * Checks that using a bow stack spawns an arrow at the player's position, heading along the
 * direction set by the yaw.
 */
package app.GameClient.app.app;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.Arrow;
import app.Session;
import app.World;
import app.GameClient.GameClient.app.PlayerEntity;
import app.app.app.app.ItemStack;
import app.app.app.app.Item;

class BowItemTest {

    @Test
    void useShootsAnArrowIntoTheWorldWhereThePlayerLooks() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(null, world, new Session("Player", "-"), 1);
        player.setPos(0.5D, 70.0D, 0.5D);
        // With yaw -90 the arrow travels along +x, as the velocity checks below show.
        player.yaw = -90.0F;
        ItemStack bow = new ItemStack(Item.bow, 1);

        ItemStack held = bow.use(world, player);

        // The same stack object comes back, emptied to size 0 by the shot.
        assertSame(bow, held);
        assertEquals(0, bow.stackSize);
        assertEquals(1, world.entities.size());
        Arrow arrow = (Arrow) world.entities.get(0);
        assertEquals(0.5D, arrow.posX);
        assertEquals(70.0D, arrow.posY);
        // A speed above 1.4 along x and none along z fits the yaw set above.
        assertTrue(arrow.velocityX > 1.4D);
        assertEquals(0.0D, arrow.velocityZ, 1.0E-6);
    }
}
