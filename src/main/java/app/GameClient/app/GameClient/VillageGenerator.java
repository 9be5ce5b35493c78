/*
 * Decides where villages start. The grid is cut into 32-cell regions, and a random generator
 * seeded by the region picks one candidate cell in each. A structure starts only at that cell, and
 * only when the world accepts it as a spawn point for the listed biomes. getStructureStart then
 * builds a VillageStart at those coordinates.
 */
package app.GameClient.app.GameClient;

import app.GameClient.GameClient.GameClient.Biome;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class VillageGenerator extends app.GameClient.app.GameClient.StructureGenerator {
    /**
     * Raw list of biomes handed to isSpawnPoint; only plains and desert are accepted.
     */
    public static List villageSpawnBiomes = Arrays.asList(
            Biome.PLAINS, Biome.DESERT
    );

    @Override
    protected boolean canSpawnStructureAtCoords(int x, int y) {

        int chunkSize = 32;
        int margin = 8;
        //find original x y
        int originalX = x;
        int originalY = y;
        //shift negative x y so the division below rounds down
        if(x < 0) {
            // Example: x = -1 becomes -32, giving chunk -1; unshifted, truncating division gives
            // chunk 0.
            x -= (chunkSize - 1);
        }
        if(y < 0) {
            y -= (chunkSize - 1);
        }

        int chunkX = x / chunkSize;
        int chunkY = y / chunkSize;

        // Seeded only by chunk coordinates, so all cells in a chunk pick one shared spawn point.
        Random random = chunkCache.createRandom(chunkX, chunkY, 10387312);

        int baseX = chunkX * chunkSize;
        int baseY = chunkY * chunkSize;
        // Offsets are 0 to 23, so spawns avoid each chunk's last 8 columns and rows.
        int spawnX = baseX + random.nextInt(chunkSize - margin);
        int spawnY = baseY + random.nextInt(chunkSize - margin);

        // The world check uses the cell's centre, cell * 16 + 8, so cell 3 gives 56. Because of
        // the && order, this check is skipped for every cell that is not the candidate.
        if(originalX == spawnX && originalY == spawnY && chunkCache.getWorld().isSpawnPoint(originalX * 16 + 8, originalY * 16 + 8, 0, villageSpawnBiomes)) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected app.GameClient.app.GameClient.StructureStart getStructureStart(int x, int y) {
        // Uses the inherited random, not the per-region one created in canSpawnStructureAtCoords.
        return new VillageStart(chunkCache, random, x,y);
    }
}
