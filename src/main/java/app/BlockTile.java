package app;

import app.app.app.app.Block;

public class BlockTile
extends BaseTile{

private final Block block;

/**
 * Textures and colours all come from the block looked up once from this tile's block index.
 */
public BlockTile(int id, boolean visibleOnMap) {
	super(id);
	block = Block.blocks[getBlockIndex()];
	if(visibleOnMap) {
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
