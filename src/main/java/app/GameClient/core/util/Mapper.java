/*
 * Declares a check, accepts, and a conversion, map, over untyped objects.
 */
package app.GameClient.core.util;

/**
 * Maps one object to another, for inputs it accepts.
 */
interface Mapper {

    boolean accepts(Object input);

    Object map(Object input);
}
