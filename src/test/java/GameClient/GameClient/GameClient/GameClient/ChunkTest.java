package GameClient.GameClient.GameClient.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;

import org.junit.jupiter.api.Test;

import app.CompoundTag;
import app.World;
import app.Zombie;

class ChunkTest {

    @Test
    void flagsAreSavedAndLoaded() {
        Chunk saved = new Chunk(null);
        saved.evil = false;
        saved.fake = true;
        CompoundTag tag = new CompoundTag();
        saved.writeNbt(tag);
        assertFalse(tag.getBoolean("Evil"));
        assertTrue(tag.getBoolean("Fake"));
        assertFalse(tag.getBoolean("Killed"));

        Chunk loaded = new Chunk(null);
        loaded.readNbt(tag);
        assertFalse(loaded.evil);
        assertTrue(loaded.fake);
    }

    @Test
    void aKilledMythWritesNothing() {
        Chunk chunk = new Chunk(null);
        chunk.die();
        CompoundTag tag = new CompoundTag();
        chunk.writeNbt(tag);
        assertFalse(tag.getBoolean("Evil"));
    }

    @Test
    void theHostTargetIsTheMythTarget() {
        Chunk chunk = new Chunk(null);
        Zombie zombie = new Zombie(null);
        chunk.setTarget(zombie);
        assertSame(zombie, chunk.target);
        chunk.setTarget(null);
        assertNull(chunk.target);
    }

    @Test
    void aWalkerLookingAtANaNTargetEndsItsTick() {
        World world = new World() {
            @Override
            public boolean isSolid(int x, int y, int z) {
                return y < 64;
            }
        };
        Entity walker = new Entity(world);
        walker.BlockGetter = world;
        walker.setPosition(0.5, 70, 0.5, 0.0F, 0.0F);
        Zombie nowhere = new Zombie(world);
        nowhere.setPosition(Double.NaN, Double.NaN, Double.NaN, 0.0F, 0.0F);
        walker.setTarget(nowhere);
        assertTimeoutPreemptively(Duration.ofSeconds(5), walker::tick);
        assertTrue(walker.canSee(nowhere));
    }
}
