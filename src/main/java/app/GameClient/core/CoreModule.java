/*
 * Declares a public class with no fields or methods of its own.
 */
package app.GameClient.core;

public class CoreModule {
}
