package game.game.game.game;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the values a writer hands on, in the order they arrive.
 */
public class Sink {

    public final List<Value> values = new ArrayList<>();

    public void accept(Value value) {
        values.add(value);
    }
}
