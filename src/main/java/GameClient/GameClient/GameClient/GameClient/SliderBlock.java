/*
 * Defines a block type built from a caller-given id and texture, always with the default collision
 * filter.
 */
package GameClient.GameClient.GameClient.GameClient;

import app.*;
import app.app.app.app.Block;

public class SliderBlock extends Block {
    public SliderBlock(int id, int texture) {
        super(id, texture, CollisionFilter.DEFAULT);

    }

}
