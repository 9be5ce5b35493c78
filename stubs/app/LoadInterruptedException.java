// Stand-in for the host engine's error that ends the game loop quietly.
package app;

public class LoadInterruptedException extends RuntimeException {
}
