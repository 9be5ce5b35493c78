// Stand-in for the host engine's read access to blocks, as block renderers see it.
package app;

public interface BlockAccess {
	int getBlockId(int x, int y, int z);

	int getBlockMetadata(int x, int y, int z);

	BiomeSource getBiomeGenerator();
}
