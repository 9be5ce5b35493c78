/*
 * A solid block whose top and bottom faces use one texture index and whose other faces use
 * another, and which drops several melon items when broken.
 */
package app.GameClient.core.render;

import app.*;
import app.app.app.app.Block;
import app.app.app.app.Item;

import java.util.Random;

public class MelonBlock extends Block {

    protected MelonBlock(int id) {
        // Solid collision; the textureIndex set below matches the side index that both texture
        // methods return.
        super(id, CollisionFilter.SOLID);

        textureIndex = 136;
    }

    @Override
    public int getTexture(int side, int meta) {
        // Sides 0 and 1 use 137, every other side uses 136, the index set in the constructor.
        return (side == 1 || side == 0) ? 137 : 136;
    }

    @Override
    public int getSideTexture(int side) {
        return (side == 1 || side == 0) ? 137 : 136;
    }

    @Override
    public int getDrop(int i, Random random) {
        // The drop is always the melon item, whatever arguments are passed.
        return Item.melon.id;
    }

    @Override
    public int getQuantity(Random random) {
        // Returns 3 to 7 inclusive.
        return 3 + random.nextInt(5);
    }
}
