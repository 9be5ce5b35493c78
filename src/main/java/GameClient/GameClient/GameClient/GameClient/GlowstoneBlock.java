/*
 * A block whose drop is always the glowstone dust item, whatever the metadata and the random
 * source. Its experience value is drawn from the random it is given.
 */
package GameClient.GameClient.GameClient.GameClient;

import app.*;
import app.app.app.app.Block;
import app.app.app.app.Item;

import java.util.Random;

public class GlowstoneBlock extends Block {
    public GlowstoneBlock(int id, int texture, CollisionFilter filter) {
        super(id, texture, filter);
    }
    
    @Override
    public int getXpDrop(Random xpRand) {
        // Yields 2 to 4 inclusive, since nextInt(3) returns 0, 1 or 2.
        return 2 + xpRand.nextInt(3);
    }
    
    @Override
    public int getDrop(int blockMetaId, Random rand) {
        return Item.glowstoneDust.id;
    }
}
