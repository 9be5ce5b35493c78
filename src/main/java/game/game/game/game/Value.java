package game.game.game.game;

/**
 * A leaf node: a string, a number, a boolean or null.
 */
public class Value extends Node {

    public final Object value;

    public Value(Object value) {
        this.value = value;
    }

    @Override
    public void write(StringBuilder out) {
        if (value instanceof String) {
            out.append(NodeHelper.quote((String) value));
        } else {
            out.append(String.valueOf(value));
        }
    }
}
