/*
 * Tests the reply engine's queue. Only messages with a known line are queued, and a message is
 * never queued twice. The queue is drained on ticks 1 and 171, and one drain answers every queued
 * message. Each answer either replaces the message's reply with four lines or, for an effect,
 * leaves the reply as it was. The engine counts its own onTick calls, so every test builds a fresh
 * one through engine().
 */
package app.GameClient.app.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

class ReplyEngineTest {

    private static ReplyEngine engine() {
        // Effects act on the game the chat ticker holds; another test may have left one there.
        ChatTicker.getInstance().register(null);
        ReplyEngine engine = new ReplyEngine();
        // Every test starts from the replies this call sets up; "hello" is not among the known
        // lines.
        engine.initReplies();
        return engine;
    }

    private static int queued(ReplyEngine engine) throws Exception {
        Field f = ReplyEngine.class.getDeclaredField("queue");
        f.setAccessible(true);
        // A raw List is enough, because only the size is read.
        return ((List) f.get(engine)).size();
    }

    @Test
    void onlyKnownLinesAreQueued() {
        ReplyEngine engine = engine();
        Message known = new Message("who are you?");
        Message unknown = new Message("hello");
        engine.enqueue(known);
        engine.enqueue(unknown);
        assertTrue(engine.isQueued(known));
        assertFalse(engine.isQueued(unknown));
    }

    @Test
    void aQueuedMessageIsNotAddedTwice() throws Exception {
        ReplyEngine engine = engine();
        Message m = new Message("404");
        engine.enqueue(m);
        engine.enqueue(m);
        // Enqueueing the same instance twice leaves one entry.
        assertEquals(1, queued(engine));
    }

    @Test
    void theQueueDrainsOnTicks1And171() {
        ReplyEngine engine = engine();
        Message first = new Message("you evil?");
        engine.enqueue(first);
        // The first onTick drains the queue.
        engine.onTick();
        assertFalse(engine.isQueued(first));

        Message second = new Message("you evil?");
        engine.enqueue(second);
        // Ticks 2 through 170 leave the second message waiting; the next drain is on tick 171, 170
        // ticks after the first.
        for (int tick = 2; tick <= 170; tick++) {
            engine.onTick();
        }
        assertTrue(engine.isQueued(second));
        engine.onTick();
        assertFalse(engine.isQueued(second));
    }

    @Test
    void oneDrainAnswersEveryQueuedMessage() {
        ReplyEngine engine = engine();
        Message first = new Message("who are you?");
        Message second = new Message("you evil?");
        engine.enqueue(first);
        engine.enqueue(second);
        engine.onTick();
        assertFalse(engine.isQueued(first));
        assertFalse(engine.isQueued(second));
        // The answer to the second question is one line, padded with empty strings to four.
        assertArrayEquals(new String[] { "J#N H##OH", "", "", "" }, second.reply);
    }

    @Test
    void anAnswerReplacesTheReplyPaddedToFour() {
        ReplyEngine engine = engine();
        Message m = new Message("who are you really?");
        engine.enqueue(m);
        engine.onTick();
        // A two-line answer is padded with two empty lines.
        assertArrayEquals(new String[] { "ERROR", "UNFIRMIAL", "", "" }, m.reply);
    }

    @Test
    void anEffectReplyIsNotShown() {
        ReplyEngine engine = engine();
        Message m = new Message("404");
        engine.enqueue(m);
        engine.onTick();
        assertFalse(engine.isQueued(m));
        // This line triggers an effect rather than text: the message leaves the queue, but its
        // reply stays the single original line.
        assertArrayEquals(new String[] { "404" }, m.reply);
    }
}
