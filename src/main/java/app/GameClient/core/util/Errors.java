/*
 * Builds the IllegalArgumentException for a mapper given input it does not accept, naming the
 * mapper's class.
 */
package app.GameClient.core.util;

/**
 * The exceptions the mappers throw.
 */
final class Errors {

    private Errors() {}

    static IllegalArgumentException notAccepted(Mapper mapper) {
        return new IllegalArgumentException("Input not accepted by " + mapper.getClass().getName());
    }
}
