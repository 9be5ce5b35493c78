/*
 * Checks that OverworldLevelSource generation depends only on the seed: the chunk at (3, -2) must
 * match for seed 42 twice and differ for seed 43.
 */
package app.app.app.app;

import static org.junit.jupiter.api.Assertions.*;

import app.FileStore;
import app.World;
import app.WorldOptions;
import app.GameClient.world.chunk.Chunk;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class OverworldLevelSourceTest {

    static byte[] blocks(long seed) throws Exception {
        // Each call gets a fresh temporary folder, so nothing saved by one run feeds the next.
        FileStore store = new FileStore(Files.createTempDirectory("saves").toFile());
        World world = new World(store.getEntry("w", false), "w", new WorldOptions(seed, 0, true));
        Chunk chunk = new OverworldLevelSource(world, seed, true).generateChunk(3, -2);
        return chunk.blocks.clone();
    }

    @Test
    void sameSeedGivesSameChunkAndAnotherSeedAnother() throws Exception {
        assertArrayEquals(blocks(42L), blocks(42L));
        assertFalse(java.util.Arrays.equals(blocks(42L), blocks(43L)));
    }
}
