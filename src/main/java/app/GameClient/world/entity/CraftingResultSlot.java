/*
 * Models the output slot of a crafting grid, into which nothing can be placed. Taking the stack
 * first lets the stack record its crafting. It then credits the player with one of eight stats
 * picked by the crafted id. Finally it takes one item from every filled grid cell, putting a
 * container item back where the ingredient has one.
 */
package app.GameClient.world.entity;

import app.*;
import app.app.app.app.Block;
import app.app.app.app.ItemStack;
import app.app.app.app.Item;

public class CraftingResultSlot
extends Slot {
    /**
     * The grid whose cells are consumed each time the result is taken.
     */
    private final Anchor craftMatrix;
    /**
     * Receives the stat counts and is passed to onCrafting.
     */
    private PlayerBase player;

    public CraftingResultSlot(PlayerBase player, Anchor craftMatrix, Anchor anchor, int x, int y, int z) {
        super(anchor, x, y, z);
        this.player = player;
        this.craftMatrix = craftMatrix;
    }

    /**
     * Always reports false, whatever stack is passed.
     */
    @Override
    public boolean isItemValid(ItemStack stack) {
        return false;
    }

    @Override
    public void onPickupFromSlot(ItemStack stack) {
        // The chain below reads stack.craftedId after this call, so the call must stay first.
        stack.onCrafting(this.player.world, this.player);
        // Count the milestone for the table, tool, furnace or food the stack was crafted as.
        if (stack.craftedId == Block.workbench.id) {
            this.player.addStat(Motion.NORTH, 1);
        } else if (stack.craftedId == Item.pickaxeWood.id) {
            this.player.addStat(Motion.SOUTH, 1);
        } else if (stack.craftedId == Block.furnace.id) {
            this.player.addStat(Motion.EAST, 1);
        } else if (stack.craftedId == Item.hoeWood.id) {
            this.player.addStat(Motion.WEST, 1);
        } else if (stack.craftedId == Item.bread.id) {
            this.player.addStat(Motion.UP, 1);
        } else if (stack.craftedId == Item.cake.id) {
            this.player.addStat(Motion.DOWN, 1);
        } else if (stack.craftedId == Item.pickaxeStone.id) {
            this.player.addStat(Motion.ROTATE, 1);
        } else if (stack.craftedId == Item.swordWood.id) {
            this.player.addStat(Motion.STOP, 1);
        }
        // Take one item from every filled cell of the grid, and put back the item a used-up one
        // leaves behind.
        for (int i = 0; i < this.craftMatrix.getSize(); ++i) {
            ItemStack item = this.craftMatrix.getItem(i);
            if (item == null) continue;
            // The item is taken before the container check, so a cell is used up even in the pass
            // that replaces it.
            this.craftMatrix.removeItem(i, 1);
            if (!item.getItem().hasContainerItem()) continue;
            // The cell gets the container item the used one leaves.
            this.craftMatrix.setItem(i, new ItemStack(item.getItem().getContainerItem()));
        }
    }
}
