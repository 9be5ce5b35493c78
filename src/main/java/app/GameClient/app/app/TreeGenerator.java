package app.GameClient.app.app;

import app.*;
import app.app.app.app.Block;

import java.util.Random;

public class TreeGenerator extends Feature
{
    public TreeGenerator()
    {
    }

    @Override
    public boolean generate(World world, Random random, int x, int y, int z)
    {
        // Layer at y is a 5x5 square of leaves from (x, z).
        for (int off_x = 0; off_x < 5; off_x++)
            for (int off_z = 0; off_z < 5; off_z++)
                placeLeaves(world, x + off_x, y, z + off_z);

        // Layer above is the inner 3x3, offset by one; the centre (offset 2,2) also gets a third
        // block at y+2.
        for (int off_x = 0; off_x < 5-2; off_x++)
            for (int off_z = 0; off_z < 5-2; off_z++)
            {
                placeLeaves(world, x + (off_x+1), y+1, z + (off_z+1));
                if (off_x == 1 && off_z == 1)
                    placeLeaves(world, x + (off_x+1), y+2, z + (off_z+1));
            }

        // Always reports success, as placement is never checked.
        return true;
    }

    private void placeLeaves(World world, int x, int y, int z) {
        world.setBlock(x, y, z, Block.leaves.id);
    }
}
