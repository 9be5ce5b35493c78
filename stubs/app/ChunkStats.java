// Stand-in for the host engine's count of chunk renders since the last frame-rate line.
package app;

public class ChunkStats {

	public static int updates = 0;
}
