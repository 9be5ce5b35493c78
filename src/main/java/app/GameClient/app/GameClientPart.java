/*
 * Declares an empty public class whose instances carry no state or behavior.
 */
package app.GameClient.app;

public class GameClientPart {
}
