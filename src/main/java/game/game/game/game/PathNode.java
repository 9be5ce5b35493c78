package game.game.game.game;

/**
 * An object node that belongs at the given path.
 */
public class PathNode extends ObjectNode {

    public final String path;

    public PathNode(String path) {
        this.path = path;
    }
}
