package app.GameClient.core.util;

/**
 * The exceptions the codecs throw.
 */
final class Errors {

    private Errors() {}

    static IllegalArgumentException notAccepted(Codec codec) {
        return new IllegalArgumentException("Input not accepted by " + codec.getClass().getName());
    }
}
