package app;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.Display;

import GameClient.GameClient.GameClient.GameClient.ActionArgs;
import GameClient.GameClient.GameClient.GameClient.Chunk;
import app.GameClient.app.GameWindow;
import app.GameClient.app.app.GameOverScreen;

/** The game started as the program starts it (it needs a display): its death and crash screens. */
class GameScreensTest {

    static GameWindow game;

    @BeforeAll
    static void start() throws Exception {
        game = new GameWindow(null, null, null, 320, 240, false, null);
        game.velocityY = new LevelStorage("Player", "-");
        game.startGame();
        // As the world list does before it starts a world.
        game.BlockGetter = new RenderHelper(game);
    }

    @AfterAll
    static void stop() {
        Display.destroy();
    }

    @Test
    void respawnFromTheDeathScreen() {
        game.changeWorld(new World(), "");
        game.Canvas2.entityId = 7;
        game.Canvas2.health = 0;
        game.setScreen(null);
        ((IdleState) game.worldSeed).buttonClicked(new ActionArgs(1, 0, 0, "Respawn"));
        assertNull(game.worldSeed);
        assertEquals(20, game.Canvas2.health);
        assertEquals(7, game.Canvas2.entityId);
    }

    @Test
    void aMythGoesForTheRespawnedPlayer() {
        game.changeWorld(new World(), "");
        Chunk myth = new Chunk(game.rainAlphas);
        myth.setPos(game.Canvas2.stepDistance, game.Canvas2.Canvas2, game.Canvas2.posZ);
        myth.tick();
        assertSame(game.Canvas2, myth.entityToAttack);
        game.Canvas2.attackEntityFrom(DamageSource.GENERIC, 20);
        game.setScreen(null);
        ((IdleState) game.worldSeed).buttonClicked(new ActionArgs(1, 0, 0, "Respawn"));
        myth.setPos(game.Canvas2.stepDistance, game.Canvas2.Canvas2, game.Canvas2.posZ);
        myth.tick();
        assertSame(game.Canvas2, myth.entityToAttack);
    }

    @Test
    void theCrashScreenStaysUpOnTheNextTick() {
        game.changeWorld(new World(), "");
        // What the loop does when a tick fails.
        game.rainAlphas = null;
        game.changeWorld(null);
        GameOverScreen crash = new GameOverScreen("gui.crash", "gui.crash.info");
        game.setScreen(crash);
        game.tick();
        assertSame(crash, game.worldSeed);
    }
}
