/*
 * Tests item stacks placed on blocks with useOn, which takes the player, the world, block
 * coordinates and a side number. Seeds go only on top (side 1) of farmland. A sign becomes a
 * standing post on top or a wall sign on a side, with metadata set from the placement.
 */
package app.GameClient.app.app;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.Session;
import app.World;
import app.GameClient.GameClient.app.PlayerEntity;
import app.app.app.app.Block;
import app.app.app.app.ItemStack;
import app.app.app.app.Item;

class PlacingItemsTest {

    private final World world = new World();
    private final PlayerEntity player = new PlayerEntity(null, world, new Session("Player", "-"), 1);

    @Test
    void seedsGoOnTopOfFarmlandOnly() {
        world.setBlock(0, 100, 0, Block.farmland.id);
        world.setBlock(2, 100, 0, Block.stone.id);
        ItemStack seeds = new ItemStack(Item.seeds, 5);
        // Side 2 of farmland fails, and so does the top of stone; neither uses a seed.
        assertFalse(seeds.useOn(player, world, 0, 100, 0, 2));
        assertFalse(seeds.useOn(player, world, 2, 100, 0, 1));
        assertEquals(5, seeds.stackSize);
        // On top of farmland the crops appear one block above, and one seed is used.
        assertTrue(seeds.useOn(player, world, 0, 100, 0, 1));
        assertEquals(Block.crops.id, world.getBlockId(0, 101, 0));
        assertEquals(4, seeds.stackSize);
    }

    @Test
    void aSignStandsTurnedToThePlayerOnTopAndHangsOnASide() {
        world.setBlock(0, 100, 0, Block.stone.id);
        player.yaw = 0.0F;
        assertTrue(new ItemStack(Item.sign).useOn(player, world, 0, 100, 0, 1));
        assertEquals(Block.signPost.id, world.getBlockId(0, 101, 0));
        // A player yaw of 0 gives the standing sign metadata 8.
        assertEquals(8, world.getBlockMetadata(0, 101, 0));
        // Side 4 puts the wall sign at x - 1, and its metadata equals the side number, 4.
        assertTrue(new ItemStack(Item.sign).useOn(player, world, 0, 100, 0, 4));
        assertEquals(Block.wallSign.id, world.getBlockId(-1, 100, 0));
        assertEquals(4, world.getBlockMetadata(-1, 100, 0));
    }
}
