/*
 * Static factory methods, each returning a new instance from `new`: Node variants, a string-built
 * EntityRef, a Sink and a NodeHelper.
 */
package game.game.game.game;

public final class NodeFactory {

    public static Node createNode() {
        return new ObjectNode();
    }

    public static Node createEntity() {
        return new EntityNode();
    }

    public static Node createTracker() {
        return new TrackerNode();
    }

    /**
     * Unlike the no-argument overload, which builds an ObjectNode, this one builds a PathNode from
     * the given path.
     */
    public static Node createNode(String path) {
        return new PathNode(path);
    }

    /**
     * Despite sharing a name with createEntity(), this overload returns an EntityRef, not a Node.
     */
    public static EntityRef createEntity(String what) {
        return new EntityRef(what);
    }

    public static Sink createSink() {
        return new Sink();
    }

    public static NodeHelper createHelper() {
        return new NodeHelper();
    }
}
