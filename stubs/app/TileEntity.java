// Stand-in for the host engine's tile entity: data kept at one block position.
package app;

public class TileEntity {
	public World world;
	public int xCoord;
	public int yCoord;
	public int zCoord;
	// Metadata of the block it sits on.
	public int blockMetadata = -1;
	private boolean invalid;

	// Whether it was invalidated.
	public boolean isInvalid() {
		return invalid;
	}

	public void invalidate() {
		invalid = true;
	}

	public void validate() {
		invalid = false;
	}

	// Reads the position from a tag.
	public void readFromNBT(CompoundTag tag) {
		xCoord = tag.getInt("x");
		yCoord = tag.getInt("y");
		zCoord = tag.getInt("z");
	}

	// Writes the position to a tag.
	public void writeToNBT(CompoundTag tag) {
		tag.setInt("x", xCoord);
		tag.setInt("y", yCoord);
		tag.setInt("z", zCoord);
	}

	// One world tick.
	public void updateEntity() {
	}

	// Forgets the cached block data.
	public void updateContainingBlockInfo() {
		blockMetadata = -1;
	}
}
