/*
 * A block with plant collision whose opacity, returned id and tick delay all depend on how its own
 * id compares with the stone, dirt and grass ids.
 */
package app.GameClient.core.ui;

import app.*;
import app.app.app.app.Block;
import app.app.app.app.Item;

import java.util.Random;

public class OreBlock extends Block {
    public OreBlock(int id, int texture) {
        super(id, texture, CollisionFilter.PLANT);
    }

    @Override
    protected int getLightOpacity(int id) {
        // Opacity comes from this block's own id, not the argument: 4 for the stone id, 0
        // otherwise.
        if (this.id == Block.stone.id) return 4;
        return 0;
    }

    @Override
    public int getTickDelay(int id, Random random) {
        // Both arguments are ignored. The result is an item id chosen by this block's id, or the
        // block's own id when it matches none of the three.
        if (this.id == Block.dirt.id) {
            return Item.coal.id;
        }
        if (this.id == Block.grass.id) {
            return Item.diamond.id;
        }
        return this.id == Block.stone.id ? Item.dyePowder.id : this.id;
    }

    @Override
    public int getTickDelay(Random random) {
        // Stone-id blocks wait 4 to 8 ticks, since nextInt(5) yields 0 to 4; every other id waits
        // 1.
        return id == Block.stone.id ? 4 + random.nextInt(5) : 1;
    }
}
