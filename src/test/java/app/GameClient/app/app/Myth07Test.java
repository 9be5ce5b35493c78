/*
 * Tests Myth07 against a flat world and a bare game registered with the chat ticker. Creating the
 * myth posts a chat line. From its 750th tick it sets mythSpawned and leaves at most one other
 * myth registered with MythManager, a count that stays the same over the next 1500 ticks.
 * Reflection reads the private flag; because MythManager's registry is static, the second test
 * clears it before and after.
 */
package app.GameClient.app.app;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import app.PlayerBase;
import app.IngameGui;
import app.World;
import app.GameClient.app.GameWindow;
import app.GameClient.app.Game;
import app.GameClient.app.GameClient.ChatTicker;
import app.app.app.app.MythManager;
import app.app.app.app.MobType;

class Myth07Test {

    static class FlatWorld extends World {
        @Override
        public int getBlockId(int x, int y, int z) {
            return y < 64 ? 1 : 0;
        }
    }

    /**
     * Gives a minimal PlayerBase target built from the world alone.
     */
    static class Player extends PlayerBase {
        Player(World world) {
            super(world);
        }
    }

    private static boolean mythSpawned(Myth07 myth) throws Exception {
        Field f = Myth07.class.getDeclaredField("mythSpawned");
        f.setAccessible(true);
        return f.getBoolean(myth);
    }

    /**
     * Counts the MobTypes that currently have a myth registered.
     */
    private static int registered() {
        int n = 0;
        for (MobType type : MobType.values()) {
            if (MythManager.getMyth(type) != null) n++;
        }
        return n;
    }

    /** A game object with only a world and a chat: the myths' ticker follows it. */
    private static Game game(World world) throws Exception {
        Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        // allocateInstance makes a GameWindow without running any constructor, so only the fields
        // set below are filled in.
        Game game = (Game) ((sun.misc.Unsafe) f.get(null)).allocateInstance(GameWindow.class);
        game.world = world;
        game.ingameGui = new IngameGui(game);
        // Registered last, once the world and the chat are in place.
        ChatTicker.getInstance().register(game);
        return game;
    }

    @Test
    void sendsItsBinaryWhenMade() throws Exception {
        Game game = game(new FlatWorld());
        new Myth07(game.world);
        // Only the start of the newest chat line is checked: the myth's tag followed by the first
        // digits.
        assertTrue(game.ingameGui.visibleLines().get(0).startsWith("<$07> 0101"));
    }

    @Test
    void atMostOneOtherMythFromTick750On() throws Exception {
        World world = new FlatWorld();
        game(world);
        // Links the manager to the ticker and clears any myths left by earlier tests.
        MythManager.setChatTicker(ChatTicker.getInstance());
        MythManager.unregisterAll();
        Myth07 myth = new Myth07(world);
        myth.world = world;
        myth.fake = true;
        myth.setPosition(0.5, 70, 0.5, 0.0F, 0.0F);
        Player target = new Player(world);
        target.world = world;
        target.setPosition(0.5, 70, 40.5, 0.0F, 0.0F);
        myth.setTarget(target);

        // After 749 ticks there is no spawn yet, and nothing is registered.
        for (int i = 0; i < 749; i++) myth.tick();
        assertFalse(mythSpawned(myth));
        assertEquals(0, registered());

        // The 750th tick sets the flag, and at most one myth is registered by then.
        myth.tick();
        assertTrue(mythSpawned(myth));
        int after = registered();
        assertTrue(after <= 1);
        // The next 1500 ticks register no further myths.
        for (int i = 0; i < 1500; i++) myth.tick();
        assertEquals(after, registered());
        // Cleared again so later tests start with an empty registry.
        MythManager.unregisterAll();
    }
}
