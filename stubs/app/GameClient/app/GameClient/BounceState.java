// Stand-in for the host engine's structure start: the chunk a structure begins in.
package app.GameClient.app.GameClient;

public class BounceState {
	public final int chunkX;
	public final int chunkZ;

	public BounceState(int chunkX, int chunkZ) {
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
	}
}
