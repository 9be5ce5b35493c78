// Stand-in for the host engine's block item: the item that places a block, under the block's id.
package app;

import app.app.app.app.Item;

public class BaseTile extends Item {
	private final int blockId;
	protected boolean solid;

	public BaseTile(int id) {
		super(id);
		this.blockId = id;
	}

	public int getBlockId() {
		return blockId;
	}

	public BaseTile setTextureIndex(int index) {
		setIconIndex(index);
		return this;
	}

	// Whether the damage value picks a sub-type.
	public BaseTile setSolid(boolean solid) {
		this.solid = solid;
		setHasSubtypes(solid);
		return this;
	}

	public int getTexture(int side) {
		return iconIndex;
	}

	public int getColor(int meta) {
		return 0xFFFFFF;
	}

	// Block data placed for a damage value.
	public int getMeta(int meta) {
		return 0;
	}
}
