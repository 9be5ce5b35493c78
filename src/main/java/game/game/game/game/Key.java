package game.game.game.game;

/**
 * The name of a member of an object node.
 */
public class Key {

    public final String name;

    public Key(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return NodeHelper.quote(name);
    }
}
