/*
 * Tests transferSlot in the player's container, which maps container slot numbers onto the
 * crafting result, grid, armour and inventory as listed in the comment below. It moves a whole
 * stack from one range to another: hotbar to main inventory, main inventory to hotbar (merging
 * with like stacks first), crafting result to the hotbar from its end, and grid to inventory.
 * JUnit makes a new instance per test, so every test gets a fresh inventory.
 */
package app.GameClient.app;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.Inventory;
import app.Session;
import app.World;
import app.GameClient.GameClient.app.PlayerEntity;
import app.app.app.app.ItemStack;

class PlayerContainerTest {

    // Slot numbers: 0 the crafting result, 1-4 the grid, 5-8 armour, 9-35 inventory 9-35,
    // 36-44 the hotbar (inventory 0-8).
    private final Inventory inventory = new PlayerEntity(null, new World(), new Session("Player", "-"), 1).inventory;
    private final PlayerContainer container = new PlayerContainer(inventory);

    @Test
    void hotbarStackGoesToTheFirstFreeInventorySlot() {
        inventory.stacks[2] = new ItemStack(1, 10, 0);
        // Container slot 38 is inventory 2; its stack moves to inventory 9, the first main slot.
        container.transferSlot(38);
        assertNull(inventory.stacks[2]);
        assertEquals(10, inventory.stacks[9].stackSize);
    }

    @Test
    void inventoryStackGoesToTheHotbar() {
        inventory.stacks[20] = new ItemStack(1, 10, 0);
        // Container slot 20 is inventory 20; its stack goes to the first free hotbar slot, 0.
        container.transferSlot(20);
        assertNull(inventory.stacks[20]);
        assertEquals(10, inventory.stacks[0].stackSize);
    }

    @Test
    void inventoryStackJoinsALikeHotbarStackFirst() {
        inventory.stacks[4] = new ItemStack(1, 60, 0);
        inventory.stacks[20] = new ItemStack(1, 10, 0);
        // Four items top the like stack in slot 4 up from 60 to 64, and the other 6 of the 10 go
        // to the free slot 0.
        container.transferSlot(20);
        assertEquals(64, inventory.stacks[4].stackSize);
        assertEquals(6, inventory.stacks[0].stackSize);
        assertNull(inventory.stacks[20]);
    }

    @Test
    void craftingResultFillsFromTheLastHotbarSlotBackwards() {
        container.craftResult.setItem(0, new ItemStack(5, 4, 0));
        // The crafting result lands in inventory 8, the last hotbar slot.
        container.transferSlot(0);
        assertEquals(4, inventory.stacks[8].stackSize);
        assertNull(container.craftResult.getItem(0));
    }

    @Test
    void gridStackGoesToTheInventory() {
        container.craftMatrix.setItem(3, new ItemStack(1, 2, 0));
        // Grid position 3 is container slot 4, because the grid starts at slot 1.
        container.transferSlot(4);
        assertNull(container.craftMatrix.getItem(3));
        assertEquals(2, inventory.stacks[9].stackSize);
    }

    @Test
    void fullTargetRangeMovesNothing() {
        // Every main slot holds a full stack of another item, so the hotbar stack in container
        // slot 36 has nowhere to go.
        for (int i = 9; i < 36; i++) {
            inventory.stacks[i] = new ItemStack(2, 64, 0);
        }
        inventory.stacks[0] = new ItemStack(1, 10, 0);
        // A null return means nothing moved.
        assertNull(container.transferSlot(36));
        assertEquals(10, inventory.stacks[0].stackSize);
    }
}
