/*
 * Registers shaped recipes with the given registry through one addRecipe call per result, passing
 * the result stack, its pattern rows, then a key character and the ingredient it maps to.
 */
package app.app.app.app;

import app.ItemRegistry;
import app.app.app.app.Block;
import app.app.app.app.ItemStack;
import app.app.app.app.Item;

public class RecipeRegistration {

    public void addRecipes(ItemRegistry registration)
    {
        // Eight '#' cells ring the blank center, so eight planks give one chest.
        registration.addRecipe(new ItemStack(Block.CHEST),       "###", "# #", "###", '#', Block.PLANKS);
        registration.addRecipe(new ItemStack(Block.IRON_CHEST),  "###", "# #", "###", '#', Block.IRON_INGOT);
        // Two two-character rows form a 2x2 pattern needing four planks.
        registration.addRecipe(new ItemStack(Block.WOOD_DOOR),   "##",  "##",         '#', Block.PLANKS);
        registration.addRecipe(new ItemStack(Block.IRON_DOOR),   "##",  "##",         '#', Block.IRON_NUGGET);
        // The second ItemStack argument sets a count: 4 here, 16 for paper and wool.
        registration.addRecipe(new ItemStack(Block.GRATES, 4),   "##",  "##",         '#', Block.IRON_BAR);
        registration.addRecipe(new ItemStack(Block.PAPER, 16),   "###", "###",        '#', Item.STICK);
        registration.addRecipe(new ItemStack(Block.WOOL_BLOCK,16),"###","###",       '#', Block.STRING);
    }

}
