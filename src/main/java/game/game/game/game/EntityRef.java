/*
 * Holds one string, fixed at construction, that names an entity.
 */
package game.game.game.game;

/**
 * Names an entity; not a node itself.
 */
public class EntityRef {

    public final String what;

    public EntityRef(String what) {
        this.what = what;
    }
}
