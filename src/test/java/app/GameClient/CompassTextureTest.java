package app.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import app.Session;
import app.World;
import app.GameClient.GameClient.app.PlayerEntity;
import app.GameClient.app.GameWindow;
import app.GameClient.render.io.ClockTexture;

class CompassTextureTest {

    private static double get(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.getDouble(o);
    }

    private static GameWindow gameWithPlayer(World world) {
        GameWindow game = new GameWindow(null, null, null, 854, 480, false, null);
        PlayerEntity player = new PlayerEntity(null, world, new Session("Player", "-"), 1);
        player.posX = 0.0D;
        player.posZ = 0.0D;
        player.yaw = 90.0F;
        game.world = world;
        game.player = player;
        return game;
    }

    @Test
    void neighbouringSpawnPointsHashApart() {
        assertNotEquals(new BlockPos(1, 0, 0).hashCode(), new BlockPos(0, 0, 1).hashCode());
        assertNotEquals(new BlockPos(0, 1, 0).hashCode(), new BlockPos(0, 0, 0).hashCode());
    }

    @Test
    void needleTurnsTowardTheSpawnOneClampedStepAtATime() throws Exception {
        World world = new World();
        world.spawnX = 0;
        world.spawnZ = 10;
        CompassTexture compass = new CompassTexture(gameWithPlayer(world));
        // Facing yaw 90 with the spawn straight along +z, the target angle is -pi/2. The error is
        // clamped to one radian: the first step's speed is -1 * 0.1 * 0.8.
        compass.prepare();
        assertEquals(-0.08D, get(compass, "angleDelta"), 1e-9);
        assertEquals(-0.08D, get(compass, "angle"), 1e-9);
        for (int i = 0; i < 300; i++) {
            compass.prepare();
        }
        assertEquals(-Math.PI / 2, get(compass, "angle"), 1e-3);
        assertEquals(35, compass.tileIndex);
        assertEquals(1, compass.tileImage);
    }

    @Test
    void withNoWorldTheNeedleRestsAtZeroAndTheAnaglyphGreysIt() throws Exception {
        GameWindow game = new GameWindow(null, null, null, 854, 480, false, null);
        CompassTexture compass = new CompassTexture(game);
        compass.prepare();
        assertEquals(0.0D, get(compass, "angle"), 0.0D);
        // At angle 0 the needle's far end (l = 16) is pixel row 9, column 8, drawn red.
        int pixel = 9 * 16 + 8;
        assertEquals(255, compass.imageData[pixel * 4] & 255);
        assertEquals(20, compass.imageData[pixel * 4 + 1] & 255);
        compass.grayscale = true;
        compass.prepare();
        assertEquals(90, compass.imageData[pixel * 4] & 255);
        assertEquals(90, compass.imageData[pixel * 4 + 1] & 255);
        assertEquals(90, compass.imageData[pixel * 4 + 2] & 255);
    }

    @Test
    void clockDialTurnsWithTheWorldTime() throws Exception {
        World world = new World();
        world.worldTime = 6000L;
        ClockTexture clock = new ClockTexture(gameWithPlayer(world));
        // A quarter day gives the target -pi/2; the first step is clamped like the compass's.
        clock.prepare();
        assertEquals(-0.08D, get(clock, "angle"), 1e-9);
        for (int i = 0; i < 300; i++) {
            clock.prepare();
        }
        assertEquals(-Math.PI / 2, get(clock, "angle"), 1e-3);
        assertEquals(54, clock.tileIndex);
    }
}
