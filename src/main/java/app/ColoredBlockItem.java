/*
 * An item that takes its look from a block. The block is looked up once at construction, and
 * texture and colour queries are forwarded to it, with the colour using the item's meta.
 */
package app;

import app.app.app.app.Block;

public class ColoredBlockItem
extends BaseTile{

private final Block block;

/**
 * Textures and colours all come from the block looked up once from this item's block id.
 */
public ColoredBlockItem(int id, boolean hasSubtypes) {
	super(id);
	block = Block.blocks[getBlockId()];
	if(hasSubtypes) {
		setTextureIndex(0);
		setSolid(true);
	}
}

@Override
public int getTexture(int side) {
	return block.getTextureIndex();
}

@Override
public int getColor(int meta) {
	return block.getColor(0, meta);
}

@Override
public int getMeta(int meta) {
	return meta;
}

}
