package game.game.game.game;

/**
 * A node of the JSON tree the node writer builds; it writes itself as JSON text.
 */
public abstract class Node {

    public abstract void write(StringBuilder out);

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        write(out);
        return out.toString();
    }
}
