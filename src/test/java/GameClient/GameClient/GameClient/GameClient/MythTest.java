package GameClient.GameClient.GameClient.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;

import org.junit.jupiter.api.Test;

import app.CompoundTag;
import app.LightType;
import app.World;
import app.Zombie;

class MythTest {

    @Test
    void flagsAreSavedAndLoaded() {
        Myth saved = new Myth(null);
        saved.evil = false;
        saved.fake = true;
        CompoundTag tag = new CompoundTag();
        saved.writeNbt(tag);
        assertFalse(tag.getBoolean("Evil"));
        assertTrue(tag.getBoolean("Fake"));
        assertFalse(tag.getBoolean("Killed"));

        Myth loaded = new Myth(null);
        loaded.readNbt(tag);
        assertFalse(loaded.evil);
        assertTrue(loaded.fake);
    }

    @Test
    void aKilledMythWritesNothing() {
        Myth myth = new Myth(null);
        myth.die();
        CompoundTag tag = new CompoundTag();
        myth.writeNbt(tag);
        assertFalse(tag.getBoolean("Evil"));
    }

    @Test
    void theHostTargetIsTheMythTarget() {
        Myth myth = new Myth(null);
        Zombie zombie = new Zombie(null);
        myth.setTarget(zombie);
        assertSame(zombie, myth.target);
        myth.setTarget(null);
        assertNull(myth.target);
    }

    @Test
    void aWalkerLookingAtANaNTargetEndsItsTick() {
        World world = new World() {
            @Override
            public boolean isSolid(int x, int y, int z) {
                return y < 64;
            }
        };
        ChasingMyth walker = new ChasingMyth(world);
        walker.world = world;
        walker.setPosition(0.5, 70, 0.5, 0.0F, 0.0F);
        Zombie nowhere = new Zombie(world);
        nowhere.setPosition(Double.NaN, Double.NaN, Double.NaN, 0.0F, 0.0F);
        walker.setTarget(nowhere);
        assertTimeoutPreemptively(Duration.ofSeconds(5), walker::tick);
        assertTrue(walker.canSee(nowhere));
    }

    @Test
    void aWalkerChasingThroughATwoHighTunnelKeepsItsSpeed() {
        // Floor below y 64, roof at y 66: each landing bounces the walker toward its target.
        World world = new World() {
            @Override
            public boolean isSolid(int x, int y, int z) {
                return y < 64 || y == 66;
            }
        };
        ChasingMyth myth = new ChasingMyth(world);
        myth.world = world;
        myth.setPosition(0.5, 64, 0.5, 0.0F, 0.0F);
        Zombie target = new Zombie(world);
        target.setPosition(0.5, 64, 1000.5, 0.0F, 0.0F);
        myth.setTarget(target);
        for (int i = 0; i < 100; i++) {
            myth.onUpdate();
        }
        assertTrue(Math.abs(myth.velocityZ) < 0.5D, "velocityZ " + myth.velocityZ);
    }

    @Test
    void aMythHitsATargetBesideItButNotOneAboveIt() {
        World world = new World();
        Myth myth = new Myth(world);
        myth.world = world;
        myth.setPosition(100.5, 64, 200.5, 0.0F, 0.0F);
        Zombie beside = new Zombie(world);
        beside.setPosition(100.5, 64, 201.5, 0.0F, 0.0F);
        Zombie above = new Zombie(world);
        above.setPosition(100.5, 65.9, 200.5, 0.0F, 0.0F);
        myth.setTarget(above);
        for (int i = 0; i < 10; i++) myth.tick();
        assertEquals(20, above.health);
        myth.setTarget(beside);
        myth.tick();
        assertEquals(20 - myth.damage, beside.health);
    }

    @Test
    void theSpawnRuleReadsTheLightAtTheMythsFeet() {
        // Dark below y 110, full light above; both spots are in the air.
        World world = new World() {
            @Override
            public int getLight(LightType type, int x, int y, int z) {
                return y < 110 ? 0 : 15;
            }

            @Override
            public int getBlockLightValue(int x, int y, int z) {
                return y < 110 ? 0 : 15;
            }
        };
        Myth myth = new Myth(world);
        myth.world = world;
        myth.setPosition(0.5, 100, 120.5, 0.0F, 0.0F);
        assertTrue(myth.checkSpawnRules());
        myth.setPosition(0.5, 115, 10.5, 0.0F, 0.0F);
        assertFalse(myth.checkSpawnRules());
    }
}
