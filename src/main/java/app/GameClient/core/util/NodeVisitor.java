package app.GameClient.core.util;

/**
 * Visitor over {@link Node} and {@link Value} instances.
 */
interface NodeVisitor {
    /**
     * The overload is chosen by the argument's compile-time type, not its runtime type.
     */
    void visit(Node node);

    void visit(Value value);
}
