// Stand-in for the host engine's marker for blocks that carry a tile entity.
package app;

public interface TileEntityProvider {
	TileEntity createTileEntity();
}
