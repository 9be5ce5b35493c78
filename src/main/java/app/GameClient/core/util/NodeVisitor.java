package app.GameClient.core.util;

import game.game.game.game.Node;
import game.game.game.game.Value;

/**
 * Visitor over {@link Node} and {@link Value} instances.
 */
public interface NodeVisitor {
    /**
     * The overload is chosen by the argument's compile-time type, not its runtime type.
     */
    void visit(Node node);

    void visit(Value value);
}
