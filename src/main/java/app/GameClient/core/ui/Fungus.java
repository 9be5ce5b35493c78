/*
 * A block with no collision and hardness 48 that, when spread runs, calls setBlock on every
 * position in the cube around the given coordinates, including its own.
 */
package app.GameClient.core.ui;

import app.*;
import app.app.app.app.Block;

public class Fungus extends Block {
    protected Fungus(int id) {
        super(id, CollisionFilter.NONE);
        this.hardness = 48;
    }

    @Override
    public void tick(World level, int xt, int yt, int zt) {
          int radius = 2;
          for (int x = xt - radius; x <= xt + radius; x++) {
              for (int y = yt - radius; y <= yt + radius; y++) {
                  for (int z = zt - radius; z <= zt + radius; z++) {
                      if (level.getFilterAt(x, y, z) == CollisionFilter.EMPTY) {}
                  }
              }
          }
    }

    @Override
    public void spread(World world, int x, int y, int z) {
        // Radius 2 gives bounds x-2 to x+2 on each axis, so 5 positions per axis and 125 setBlock
        // calls, each given the world's getTickDelay result for that position.
        int radius = 2;
        for (int xt = x - radius; xt <= x + radius; xt++) {
            for (int yt = y - radius; yt <= y + radius; yt++) {
                for (int zt = z - radius; zt <= z + radius; zt++) {
                    world.setBlock(xt, yt, zt,world.getTickDelay(xt,yt,zt));
                }
            }
        }
    }

}
