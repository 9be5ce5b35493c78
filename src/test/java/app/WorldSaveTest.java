package app;

import static org.junit.jupiter.api.Assertions.*;

import app.app.app.app.Block;
import app.game.client.gui.FileEntry;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class WorldSaveTest {

    @Test
    void savedWorldComesBackWithSeedSpawnAndChangedBlock() throws Exception {
        File saves = Files.createTempDirectory("saves").toFile();
        FileEntry.create(new File(saves, "w"), "W", 1234L, 0);
        World world = new World(new FileStore(saves).getEntry("w", false), "W", new WorldOptions(1234L, 0, true));
        assertTrue(world.isNew);
        world.setBlock(world.spawnX, world.spawnY + 3, world.spawnZ, Block.sand.id);
        world.worldTime = 500L;
        world.save();

        // The world list hands over the seed from level.properties; a wrong one must not win.
        World loaded = new World(new FileStore(saves).getEntry("w", false), "W", new WorldOptions(99L, 0, true));
        assertFalse(loaded.isNew);
        assertEquals(1234L, loaded.getSeed());
        assertEquals(world.spawnX, loaded.spawnX);
        assertEquals(world.spawnY, loaded.spawnY);
        assertEquals(world.spawnZ, loaded.spawnZ);
        assertEquals(500L, loaded.worldTime);
        assertEquals(Block.sand.id, loaded.getBlockId(world.spawnX, world.spawnY + 3, world.spawnZ));
    }
}
