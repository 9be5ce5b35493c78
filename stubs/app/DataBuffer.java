// Stand-in for the host engine's shared data buffer the game keeps.
package app;

public class DataBuffer {
}
