/*
 * Defines an item whose damage value picks its variant. That value is passed to Block.wood's
 * texture lookup for the icon, is returned unchanged as metadata, and indexes NameTable.names for
 * the name suffix.
 */
package game.game.game.game;

import app.NameTable;
import app.app.app.app.Block;
import app.app.app.app.ItemStack;
import app.app.app.app.Item;

public class LogItem extends Item {

    public LogItem(int seed) {
        super(seed);
        super.setIconIndex(0);
        super.setHasSubtypes(true);
    }

    @Override
    public int getIconFromDamage(int i) {
        return Block.wood.getTexture(2, i);
    }

    @Override
    public int getMetadata(int i) {
        return i;
    }

    @Override
    public String getName(ItemStack stack) {

        int entry = stack.getItemDamage();

        // Damage outside the table, such as -1 or names.length, falls back to entry 0, so the
        // array lookup cannot go out of bounds.
        if (entry < 0 || entry >= NameTable.names.length) {
            entry = 0;
        }

        return super.getBaseName()
                + "." + NameTable.names[entry];
    }
}
