/*
 * Places a furnace, loads two iron ore into its first slot and runs 200 world ticks, expecting
 * exactly one smelt: one ore left in slot 0 and one iron ingot in slot 1.
 */
package app.GameClient.core.engine;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.DeviceBlock;
import app.World;
import app.app.app.app.Block;
import app.app.app.app.ItemStack;
import app.app.app.app.Item;

class SmeltingRecipesTest {

    @Test
    void aPlacedFurnaceSmeltsIronOreIntoAnIngot() {
        World world = new World();
        world.setBlock(0, 100, 0, Block.furnace.id);
        // The device is the tile entity of the chunk that holds the block, and that chunk is
        // looked up by x and z only.
        DeviceBlock furnace = (DeviceBlock) world.getChunkFromBlock(0, 0).getTileEntity(0, 100, 0);
        furnace.slots.setItem(0, new ItemStack(Block.ironOre, 2));
        for (int i = 0; i < 200; i++) {
            world.tick();
        }
        // Only one of the two ores is used up, so 200 ticks finish one smelt but not a second.
        assertEquals(1, furnace.slots.getItem(0).stackSize);
        assertEquals(Item.ingotIron.id, furnace.slots.getItem(1).itemId);
        assertEquals(1, furnace.slots.getItem(1).stackSize);
    }
}
