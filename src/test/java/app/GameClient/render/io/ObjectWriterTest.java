/*
 * Checks that the object writer throws on any argument typed as Node, even when that object is a
 * Value, and passes a Value-typed argument on to the sink.
 */
package app.GameClient.render.io;

import static org.junit.jupiter.api.Assertions.*;

import game.game.game.game.ObjectNode;
import game.game.game.game.Key;
import game.game.game.game.Node;
import game.game.game.game.Sink;
import game.game.game.game.Value;

import org.junit.jupiter.api.Test;

class ObjectWriterTest {

    @Test
    void refusesANodeAndPassesAValueToTheSink() {
        Sink sink = new Sink();
        ObjectWriter writer = new ObjectWriter(new Key("k"), sink);
        assertThrows(RuntimeException.class, () -> writer.visit(new ObjectNode()));
        // The overload follows the compile-time type: a value held as a Node is refused too.
        Node valueAsNode = new Value(1);
        assertThrows(RuntimeException.class, () -> writer.visit(valueAsNode));
        // Neither refused call may leave anything in the sink.
        assertTrue(sink.values.isEmpty());
        Value value = new Value("v");
        writer.visit(value);
        // The sink receives the same instance that was visited.
        assertSame(value, sink.values.get(0));
    }
}
