package app.GameClient.app.app;

import app.*;
import app.app.app.app.Block;

/**
 * A block whose bounce count is fixed when it is created
 * 
 */
public class SizedTile extends Block {
	
	/**
	 * Every created tile reports this same count.
	 */
	public SizedTile(int id, int count)
	{
		super(id, CollisionFilter.STANDARD);
		bounces = count;
	}
	
	@Override
	public int getSideTexture(int level)
	{
		// The level argument is ignored, so every level gets the count given at construction.
		return bounces;
	}
}
