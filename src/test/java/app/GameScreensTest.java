/*
 * One game window is started for the whole class and shared by every test, and each test switches
 * in a new world before acting. The tests read and change the player, the current screen and the
 * world directly, and they reach private members of the frame graph and of the LWJGL keyboard by
 * reflection.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

import GameClient.GameClient.GameClient.GameClient.GuiButton;
import GameClient.GameClient.GameClient.GameClient.Myth;
import app.GameClient.app.GameWindow;
import app.GameClient.app.app.GameOverScreen;

/**
 * The game started as the program starts it (it needs a display): its death and crash screens,
 * and the screenshot key.
 */
class GameScreensTest {

    /**
     * Static because BeforeAll runs once; the display it opens is destroyed only in the AfterAll
     * method.
     */
    static GameWindow game;

    @BeforeAll
    static void start() throws Exception {
        game = new GameWindow(null, null, null, 320, 240, false, null);
        game.session = new Session("Player", "-");
        game.startGame();
        // As the world list does before it starts a world.
        game.playerController = new PlayerController(game);
    }

    @AfterAll
    static void stop() {
        Display.destroy();
    }

    @Test
    void respawnFromTheDeathScreen() {
        // With health at zero, setScreen(null) brings up the death screen rather than closing the
        // screen. Clicking button id 1 respawns the player at 20 health and keeps entity id 7.
        game.changeWorld(new World(), "");
        game.player.entityId = 7;
        game.player.health = 0;
        game.setScreen(null);
        ((DeathScreen) game.currentScreen).buttonClicked(new GuiButton(1, 0, 0, "Respawn"));
        assertNull(game.currentScreen);
        assertEquals(20, game.player.health);
        assertEquals(7, game.player.entityId);
    }

    @Test
    void aMythGoesForTheRespawnedPlayer() {
        game.changeWorld(new World(), "");
        // The myth first targets the player. After 20 damage and a respawn it must target the
        // current player object again, which is checked by identity.
        Myth myth = new Myth(game.world);
        myth.setPos(game.player.posX, game.player.posY, game.player.posZ);
        myth.tick();
        assertSame(game.player, myth.entityToAttack);
        game.player.attackEntityFrom(DamageSource.GENERIC, 20);
        game.setScreen(null);
        ((DeathScreen) game.currentScreen).buttonClicked(new GuiButton(1, 0, 0, "Respawn"));
        myth.setPos(game.player.posX, game.player.posY, game.player.posZ);
        myth.tick();
        assertSame(game.player, myth.entityToAttack);
    }

    @Test
    void theCrashScreenStaysUpOnTheNextTick() {
        game.changeWorld(new World(), "");
        // What the loop does when a tick fails.
        game.world = null;
        game.changeWorld(null);
        GameOverScreen crash = new GameOverScreen("gui.crash", "gui.crash.info");
        game.setScreen(crash);
        game.tick();
        assertSame(crash, game.currentScreen);
    }

    @Test
    void f2SavesAScreenshotAndSaysSoInTheChat(@TempDir File dir) throws Exception {
        // captureFile is a private static folder; pointing it at the temporary directory keeps the
        // screenshot out of the real game folder.
        Field folder = app.game.client.GameFrameGraph.class.getDeclaredField("captureFile");
        folder.setAccessible(true);
        folder.set(null, dir);
        // The key as the keyboard reports it held.
        Field keys = Keyboard.class.getDeclaredField("keyDownBuffer");
        keys.setAccessible(true);
        ByteBuffer down = (ByteBuffer) keys.get(null);
        Method handleKeyInput = app.game.client.GameFrameGraph.class.getDeclaredMethod("handleKeyInput");
        handleKeyInput.setAccessible(true);
        down.put(Keyboard.KEY_F2, (byte) 1);
        try {
            handleKeyInput.invoke(game);
        } finally {
            down.put(Keyboard.KEY_F2, (byte) 0);
            folder.set(null, null);
        }
        // Exactly one file appears in the screenshots subfolder, and the first visible chat line
        // names it.
        String[] saved = new File(dir, "screenshots").list();
        assertEquals(1, saved.length);
        assertEquals("Saved screenshot as " + saved[0], game.ingameGui.visibleLines().get(0));
    }
}
