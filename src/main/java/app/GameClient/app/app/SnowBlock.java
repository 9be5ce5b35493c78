/*
 * A solid block with fixed drops, whatever the random source. On a random tick with block light
 * above 11, it drops itself as items and sets its metadata to 0.
 */
package app.GameClient.app.app;

import app.*;
import app.app.app.app.Block;
import app.app.app.app.Item;

import java.util.Random;

/**
 * Solid block that always drops four snowballs, whatever the metadata or random source.
 */
public class SnowBlock extends Block {
    protected SnowBlock(int id, int blockIndexInTexture) {
        // Uses the solid collision filter and also sets the block as solid.
        super(id, blockIndexInTexture, CollisionFilter.SOLID);

        this.setSolid(true);
    }

    @Override
    public int getDrop(int metadata, Random rand) {
        return Item.snowball.id;
    }

    @Override
    public int getQuantity(Random rand) {
        return 4;
    }

    @Override
    public void randomTick(World world, int x, int y, int z, Random rand) {
        // Only where the block light level is above 11: place the decoration, then reset the metadata
        if (world.getLight(LightType.Block, x, y, z) > 11) {
            // The drop uses the metadata read before the next line resets it. The block id itself
            // is not changed here. For example, a light level of 12 triggers this, while 11 does
            // not.
            dropBlockAsItem(world, x, y, z, world.getBlockMetadata(x, y, z));
            world.setBlockMetadata(x,y,z, 0);
        }
    }
}
