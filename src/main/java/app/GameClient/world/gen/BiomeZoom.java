/*
 * Turns a parent layer's grid into a grid of the same size, using the parent only to decide which
 * cells get a random value.
 */
package app.GameClient.world.gen;

import app.SeededNoiseSource;
import app.app.app.app.IntCache;

public class BiomeZoom extends SeededNoiseSource {
   public BiomeZoom(long seed, SeededNoiseSource parent) {
      super(seed);
      this.parent = parent;
   }

   // Cells whose parent value is positive get a random value of 2 or 3, all others 0.
   @Override
   public int[] getInts(int x, int z, int width, int height) {
      int[] parentValues = this.parent.getInts(x, z, width, height);
      int[] result = IntCache.getIntCache(width * height);

      for(int row = 0; row < height; ++row) {
         for(int col = 0; col < width; ++col) {
            // Seeding from world coordinates (col + x, row + z) before each draw keys the value to
            // the cell's position rather than to its place in the loop.
            this.initChunkSeed(col + x, row + z);
            // Row-major index: with width 4, col 1 and row 2 land at 9.
            result[col + row * width] = parentValues[col + row * width] > 0 ? this.nextInt(2) + 2 : 0;
         }
      }

      return result;
   }
}
