// Stand-in for the host engine's structure start, under the name MineshaftGenerator returns.
package app.GameClient.world.entity;

public class SpawnResult extends app.GameClient.app.GameClient.StructureStart {
	public SpawnResult(int chunkX, int chunkZ) {
		super(chunkX, chunkZ);
	}
}
