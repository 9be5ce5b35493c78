package app.GameClient.GameClient.app;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.LevelStorage;
import app.World;

class PlayerEntityTest {

    private static PlayerEntity player() {
        return new PlayerEntity(null, new World(), new LevelStorage("Player", "-"), 1);
    }

    @Test
    void freezeLocksFor600Ticks() {
        PlayerEntity player = player();
        player.setFrozen(true);
        assertTrue(player.frozen);
        assertEquals(600, player.lockTicks);
    }

    @Test
    void unfreezeClearsTheLock() {
        PlayerEntity player = player();
        player.setFrozen(true);
        player.setFrozen(false);
        assertFalse(player.frozen);
        assertEquals(0, player.lockTicks);
    }

    @Test
    void healingSetsHealthAndHalfTheAir() {
        PlayerEntity player = player();
        player.health = 10;
        player.airTicks = 5;
        player.setHealth(15);
        assertEquals(15, player.health);
        assertEquals(player.airTicksMax / 2, player.airTicks);
    }

    @Test
    void sameHealthOnlySetsIt() {
        PlayerEntity player = player();
        player.health = 10;
        player.airTicks = 5;
        player.setHealth(10);
        assertEquals(10, player.health);
        assertEquals(5, player.airTicks);
    }

    @Test
    void damageIsRecordedAndStartsHurtTime() {
        PlayerEntity player = player();
        player.health = 20;
        player.airTicks = 5;
        player.setHealth(14);
        assertEquals(14, player.health);
        assertEquals(6, player.damageTaken);
        assertEquals(20, player.lastHealth);
        assertEquals(player.airTicksMax, player.airTicks);
        assertEquals(10, player.hurtTime);
        assertEquals(10, player.maxHurtTime);
    }
}
