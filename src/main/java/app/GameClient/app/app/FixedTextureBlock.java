/*
 * A block with the standard collision filter whose texture index is stored once, at construction.
 */
package app.GameClient.app.app;

import app.*;
import app.app.app.app.Block;

/**
 * A block whose side texture is fixed when it is created
 * 
 */
public class FixedTextureBlock extends Block {
	
	/**
	 * Every side of the block shows this same texture.
	 */
	public FixedTextureBlock(int id, int texture)
	{
		super(id, CollisionFilter.STANDARD);
		// Stored in the inherited field that getSideTexture returns.
		sideTexture = texture;
	}
	
	@Override
	public int getSideTexture(int side)
	{
		// The side argument is ignored, so every side gets the texture given at construction.
		return sideTexture;
	}
}
