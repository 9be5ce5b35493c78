/*
 * Declares an empty public class holding no state and defining no behavior.
 */
package app.GameClient.client;

public class NetworkHandler {
}
