/*
 * An item subclass whose registration first runs the parent's registration and then appends the
 * item to the shared item registry, returning itself for chaining.
 */
package app.GameClient.core.ui;

import app.Registries;
import app.app.app.app.Item;
import app.app.app.app.Item.Properties;

public class BlockItem extends Item {
    public BlockItem(int id, String block, Properties properties) {
        super(id,block,properties);
    }

    public BlockItem(int id, String name) {
        super(id,name);
    }

    @Override
    public Item register() {
        super.register();
        Registries.items.add(this);
        return this;
    }
}
