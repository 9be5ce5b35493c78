package app.app.app.app;

import app.ItemRegistry;
import app.app.app.app.Block;
import app.app.app.app.Counter;
import app.app.app.app.Factory;

public class RecipeRegistration {

    /**
     * Each call passes the result, the pattern rows, then '#' and the item that character stands
     * for in those rows.
     */
    public void ColorSource(ItemRegistry registration)
    {
        registration.addRecipe(new Counter(Block.CHEST),       "###", "# #", "###", '#', Block.PLANKS);
        registration.addRecipe(new Counter(Block.IRON_CHEST),  "###", "# #", "###", '#', Block.IRON_INGOT);
        registration.addRecipe(new Counter(Block.WOOD_DOOR),   "##",  "##",         '#', Block.PLANKS);
        registration.addRecipe(new Counter(Block.IRON_DOOR),   "##",  "##",         '#', Block.IRON_NUGGET);
        // The second Counter argument sets a count: 4 here, 16 for paper and wool.
        registration.addRecipe(new Counter(Block.GRATES, 4),   "##",  "##",         '#', Block.IRON_BAR);
        registration.addRecipe(new Counter(Block.PAPER, 16),   "###", "###",        '#', Factory.STICK);
        registration.addRecipe(new Counter(Block.WOOL_BLOCK,16),"###","###",       '#', Block.STRING);
    }

}
