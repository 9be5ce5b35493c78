// Stand-in for the host engine's structure start: the chunk a structure begins in.
package app.GameClient.app.GameClient;

public class StructureStart {
	public final int chunkX;
	public final int chunkZ;

	public StructureStart(int chunkX, int chunkZ) {
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
	}
}
