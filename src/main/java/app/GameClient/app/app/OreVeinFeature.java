package app.GameClient.app.app;

import app.*;
import app.app.app.app.Block;

import java.util.Random;

public class OreVeinFeature extends Feature
{
    private int blockId;
    private int metadata;

    public OreVeinFeature(int oreId, int metadata)
    {
        this.blockId = oreId;
        this.metadata = metadata;
    }

    @Override
    public boolean generate(World worldObj, Random rand, int x, int y, int z)
    {
        int bounceRemaining = 0;
        // id of underlying terrain.
        int terrainId;

        // Drop altitude until we find something real.
        while (((terrainId = worldObj.getBlockId(x, y, z)) == 0 ||
                terrainId == Block.Ids.AIR) && y > 0)
        {
            // Stops at y = 0, so a column with no terrain seeds the vein at the bottom.
            --y;
        }

        // Place up to 128 blocks forming a blob
        // around the seed position.
        for (int step = 0; step < 128; ++step)
        {
            // Pick a random position near the seed.
            int px = x + rand.nextInt(8) - rand.nextInt(8);
            // Each offset is the difference of two draws, giving -7..7 across and -3..3 up, with
            // cells near the seed more likely.
            int py = y + rand.nextInt(4) - rand.nextInt(4);
            int pz = z + rand.nextInt(8) - rand.nextInt(8);

            // Only place if the cell is empty and the block can live there.
            if (worldObj.isAirBlock(px, py, pz) && ((Tile)Block.blocks[this.blockId]).canPlaceAt(worldObj, px, py, pz))
            {
                // The number of attempts is fixed at 128; metadata only goes to setBlock.
                worldObj.setBlock(px, py, pz, this.blockId, this.metadata);
            }
        }

        // Returns true even when no block was placed.
        return true;
    }
}
