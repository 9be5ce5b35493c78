/*
 * Exercises the chat ticker singleton against a minimally built GameWindow. Leaving the world must
 * clear the registered myths by the next tick. Answers to several questions queued before one
 * drain must appear in the chat in the order the questions were asked.
 */
package app.GameClient.app.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;

import GameClient.GameClient.GameClient.GameClient.Myth;
import app.StatsFile;
import app.Session;
import app.IngameGui;
import app.World;
import app.GameClient.app.GameWindow;
import app.app.app.app.MythManager;
import app.app.app.app.MobType;

class ChatTickerTest {

    @Test
    void theMythsGoWhenTheWorldIsLeft() {
        GameWindow game = new GameWindow(null, null, null, 854, 480, false, null);
        game.ingameGui = new IngameGui(game);
        game.statsFile = new StatsFile(new Session("Player", "-"), new File("target"));
        game.world = new World();
        // One tick runs with the world in place before the myth is made, so the tick after
        // changeWorld is the one that must see the change.
        ChatTicker.getInstance().tick();
        Myth myth = new Myth(game.world);
        MythManager.register(MobType.HINGY, myth);

        // Leaving the world is done by passing null; the clearing is only checked after the
        // following tick.
        game.changeWorld(null);
        ChatTicker.getInstance().tick();
        assertNull(MythManager.getMyth(MobType.HINGY));
    }

    @Test
    void answersGivenAtOneDrainShowInTheOrderAsked() {
        GameWindow game = new GameWindow(null, null, null, 854, 480, false, null);
        game.ingameGui = new IngameGui(game);
        ChatTicker ticker = ChatTicker.getInstance();
        ticker.addMessage("who are you?", "Player");
        ticker.addMessage("you evil?", "Player");
        // Both questions are queued before any tick, so a single drain answers them together.
        for (int i = 0; i < 170; i++) {
            ticker.tick();
        }
        // Newest first: the answer to the second question is below the first one's.
        assertEquals("J#N H##OH", game.ingameGui.visibleLines().get(0));
        // Index 2 rather than 1: one more chat line lies between the two answers.
        assertEquals("J#N X#U#I#OH", game.ingameGui.visibleLines().get(2));
    }
}
