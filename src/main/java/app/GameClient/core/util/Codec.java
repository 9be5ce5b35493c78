package app.GameClient.core.util;

/**
 * Maps one object to another, for inputs it accepts.
 */
interface Codec {

    boolean accepts(Object input);

    Object map(Object input);
}
