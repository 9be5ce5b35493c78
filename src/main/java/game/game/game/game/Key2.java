package game.game.game.game;

/**
 * The name of a member of an object node.
 */
public class Key2 {

    public final String name;

    public Key2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return NodeHelper.quote(name);
    }
}
