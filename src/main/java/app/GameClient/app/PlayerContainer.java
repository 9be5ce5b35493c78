/*
 * Lays out the player's own inventory screen as 45 slots: a crafting output, a 2x2 grid, four side
 * slots, the 27 main inventory slots and the 9 hotbar slots. onGridChanged asks ItemRegistry which
 * item the grid forms and puts it in the output. onClosed throws the grid contents back to the
 * player. transferSlot moves a clicked stack between fixed slot ranges, and those ranges only hold
 * while the slots are added in this order.
 */
package app.GameClient.app;

import app.Anchor;
import app.BaseContainer;
import app.CraftGrid;
import app.DefaultAnchor;
import app.PlayerBase;
import app.HotbarSlot;
import app.Inventory;
import app.ItemRegistry;
import app.Slot;
import app.GameClient.world.entity.CraftingResultSlot;
import app.app.app.app.ItemStack;

public class PlayerContainer extends BaseContainer {

    public CraftGrid craftMatrix = new CraftGrid(this, 2, 2);
    public Anchor craftResult = new DefaultAnchor();

    public PlayerContainer(Inventory playerInventory) {
        // The one-argument form passes true, so isLocal defaults to true.
        this(playerInventory, true);
    }

    public PlayerContainer(Inventory playerInventory, boolean local) {
        this.isLocal = false;
        this.isLocal = local;
        // Added first so it becomes slot 0, the output slot that transferSlot handles separately.
        addWidget(new CraftingResultSlot(playerInventory.player, craftMatrix, craftResult, 0, 144, 36));
        // Grid slots 1 to 4 read the grid row by row, with i as the row and j as the column. For
        // example, row 1, column 0 maps to grid index 2 at pixel position 88, 44.
        for(int i = 0; i < 2; i++) {
            for(int j = 0; j < 2; j++) {
                addWidget(new Slot(craftMatrix, j + i * 2, 88 + j * 18, 26 + i * 18));
            }
        }

        for(int k = 0; k < 4; k++) {
            // Slots 5-8 map to the last four inventory indices; for example, k=0 gives
            // getSize()-1.
            addWidget(new HotbarSlot(this, playerInventory, playerInventory.getSize() - 1 - k, 8, 8 + k * 18, k));
        }

        for(int l = 0; l < 3; l++) {
            for(int k1 = 0; k1 < 9; k1++) {
                // Slots 9-35 hold inventory indices 9-35, and the hotbar added below becomes slots
                // 36-44.
                addWidget(new Slot(playerInventory, k1 + (l + 1) * 9, 8 + k1 * 18, 84 + l * 18));
            }
        }

        // The hotbar uses inventory indices 0 to 8, laid along the bottom row at y 142.
        for(int i1 = 0; i1 < 9; i1++) {
            addWidget(new Slot(playerInventory, i1, 8 + i1 * 18, 142));
        }

        // Fills the output slot from the grid's starting contents.
        onGridChanged(craftMatrix);
    }

    @Override
    public void onGridChanged(Anchor inventory) {
        // The output is recomputed from the whole grid on every change, and it replaces whatever
        // the output slot held.
        craftResult.setItem(0, ItemRegistry.getInstance().getItem(craftMatrix));
    }

    @Override
    public void onClosed(PlayerBase player) {
        super.onClosed(player);
        // Hand any items left in the 2x2 grid back to the player
        for(int i = 0; i < 4; i++) {
            ItemStack stack = craftMatrix.getItem(i);
            if(stack != null) {
                player.throwItem(stack);
                // Each occupied grid cell is cleared right after its stack is thrown, so nothing
                // is left in the grid once the screen closes.
                craftMatrix.setItem(i, (ItemStack)null);
            }
        }

    }

    @Override
    public boolean canInteract(PlayerBase player) {
        return true;
    }

    // Moves the stack in the given slot into the matching slot range;
    // returns a copy of the original stack, or null if nothing could be moved
    @Override
    public ItemStack transferSlot(int i) {
        ItemStack result = null;
        Slot slot = (Slot)slots.get(i);
        // An empty slot leaves result null, so null is returned.
        if(slot != null && slot.hasItem()) {
            ItemStack stack = slot.getItem();
            result = stack.copy();
            // These ranges depend on the widget order: 0 is the output, 1-8 the grid and side
            // slots, 9-35 the main inventory and 36-44 the hotbar.
            if(i == 0) {
                // The output slot searches slots 9 to 44 and is the only case that passes true as
                // the last flag. The 45 acts as an exclusive bound, matching the i < 45 tests.
                if(!checkRange(stack, 9, 45, true)) {
                    return null;
                }
            } else if(i >= 9 && i < 36) {
                if(!checkRange(stack, 36, 45, false)) {
                    return null;
                }
            } else if(i >= 36 && i < 45) {
                if(!checkRange(stack, 9, 36, false)) {
                    return null;
                }
            } else if(!checkRange(stack, 9, 45, false)) {
                return null;
            }
            // A count of zero empties the slot; otherwise the slot's clear method is called.
            if(stack.stackSize == 0) {
                slot.set((ItemStack)null);
            } else {
                slot.clear();
            }
            // An unchanged count means nothing moved, so null is returned.
            if(stack.stackSize == result.stackSize) {
                return null;
            }
            // Reached only when the count changed. For example, if 10 of 64 are left, the pickup
            // hook runs with the 10 that remain.
            slot.onPickupFromSlot(stack);
        }
        // The copy is taken before any move, so the caller sees the count the slot held
        // beforehand.
        return result;
    }

    public boolean isLocal;
}
