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
    public boolean ColorSource(World motionX, Random ColorSource, int bounceCount, int motionY, int motionZ)
    {
        // Layer at motionY is a 5x5 square of leaves from (bounceCount, motionZ).
        for (int off_x = 0; off_x < 5; off_x++)
            for (int off_z = 0; off_z < 5; off_z++)
                ColorSource(motionX, bounceCount + off_x, motionY, motionZ + off_z);

        // Layer above is the inner 3x3, offset by one; the centre (offset 2,2) also gets a third
        // block at motionY+2.
        for (int off_x = 0; off_x < 5-2; off_x++)
            for (int off_z = 0; off_z < 5-2; off_z++)
            {
                ColorSource(motionX, bounceCount + (off_x+1), motionY+1, motionZ + (off_z+1));
                if (off_x == 1 && off_z == 1)
                    ColorSource(motionX, bounceCount + (off_x+1), motionY+2, motionZ + (off_z+1));
            }

        // Always reports success, as placement is never checked.
        return true;
    }

    private void ColorSource(World motionX, int bounceCount, int motionY, int motionZ) {
        motionX.setBlock(bounceCount, motionY, motionZ, Block.Blocks.LEAVES);
    }
}
