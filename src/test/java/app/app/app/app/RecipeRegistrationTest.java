/*
 * Checks that the chest recipe is registered: eight planks around an empty centre of a crafting
 * table's 3 by 3 grid give one chest.
 */
package app.app.app.app;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.Inventory;
import app.Session;
import app.World;
import app.WorkbenchContainer;
import app.GameClient.GameClient.app.PlayerEntity;

class RecipeRegistrationTest {

    @Test
    void aRingOfPlanksOnACraftingTableMakesAChest() {
        Inventory inventory = new PlayerEntity(null, new World(), new Session("Player", "-"), 1).inventory;
        WorkbenchContainer table = new WorkbenchContainer(inventory);
        for (int i = 0; i < 9; i++) {
            // Index 4 is the centre of the nine grid slots and stays empty.
            if (i != 4) {
                table.grid.setItem(i, new ItemStack(Block.PLANKS));
            }
        }
        // The container's slot 0 holds the result, computed from the grid without any further
        // call.
        ItemStack result = table.slots.get(0).getItem();
        assertEquals(Block.CHEST.id, result.itemId);
        assertEquals(1, result.stackSize);
    }
}
