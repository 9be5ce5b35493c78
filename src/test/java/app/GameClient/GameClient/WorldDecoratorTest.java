package app.GameClient.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import app.FileStore;
import app.World;
import app.WorldOptions;
import app.GameClient.GameClient.GameClient.Biome;

import java.nio.file.Files;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.Test;

class WorldDecoratorTest {

    @Test
    void refusesToRunInsideItself() {
        WorldDecorator decorator = new WorldDecorator(Biome.PLAINS);
        // The inner run starts on the first block the outer run reads, before any chunk is made,
        // so no biome's own decorator is left part-way through a run.
        World world = new World() {
            @Override
            public app.GameClient.world.chunk.Chunk getChunk(int chunkX, int chunkZ) {
                decorator.decorate(this, new Random(1L), 0, 0);
                return super.getChunk(chunkX, chunkZ);
            }
        };
        RuntimeException e = assertThrows(RuntimeException.class, () -> decorator.decorate(world, new Random(1L), 0, 0));
        assertEquals("Already decorating!!", e.getMessage());
    }

    @Test
    void runsOncePerChunk() throws Exception {
        Map<String, Integer> runs = new HashMap<>();
        Map<Biome, WorldDecorator> saved = new IdentityHashMap<>();
        for (Biome biome : Biome.biomes)
            if (biome != null && saved.put(biome, biome.decorator) == null)
                biome.decorator = new WorldDecorator(biome) {
                    @Override
                    public void decorate(World world, Random random, int x, int z) {
                        runs.merge(x + "," + z, 1, Integer::sum);
                        super.decorate(world, random, x, z);
                    }
                };
        try {
            FileStore store = new FileStore(Files.createTempDirectory("saves").toFile());
            World world = new World(store.getEntry("w", false), "w", new WorldOptions(5L, 0, true));
            for (int x = -3; x <= 3; x++)
                for (int z = -3; z <= 3; z++) {
                    world.getChunk(x, z);
                    world.getChunkSource().populateChunk(world.getChunkSource(), x, z);
                    world.getChunkSource().populateChunk(world.getChunkSource(), x, z);
                }
            assertFalse(runs.isEmpty());
            for (Map.Entry<String, Integer> run : runs.entrySet())
                assertEquals(1, run.getValue(), "chunk at " + run.getKey());
        } finally {
            for (Map.Entry<Biome, WorldDecorator> e : saved.entrySet())
                e.getKey().decorator = e.getValue();
        }
    }
}
