/*
 * Decides where mineshafts may start and builds their start objects, using random and chunkCache
 * from StructureGenerator.
 */
package app.GameClient.world.entity;

import app.GameClient.app.GameClient.StructureGenerator;
import app.GameClient.app.GameClient.StructureStart;

public class MineshaftGenerator
extends StructureGenerator {
    @Override
    protected boolean canSpawnStructureAtCoords(int x, int y) {
        // One chance in 80, then scaled by distance: at (40,-10) about 1/160, never at the origin.
        return this.random.nextInt(80) == 0 && this.random.nextInt(80) < Math.max(Math.abs(x), Math.abs(y));
    }

    @Override
    protected StructureStart getStructureStart(int x, int y) {
        // The start is handed the generator's chunk cache, its shared random and the coordinates.
        return new MineshaftStart(this.chunkCache, this.random, x, y);
    }
}
