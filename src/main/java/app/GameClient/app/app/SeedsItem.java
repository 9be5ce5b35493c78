/*
 * Plants the crop block it was created with. Used on the top face of farmland whose cell above is
 * empty, it places cropId in that cell and uses up one item.
 */
package app.GameClient.app.app;

import app.PlayerBase;
import app.World;
import app.app.app.app.Block;
import app.app.app.app.ItemStack;
import app.app.app.app.Item;

/**
 * Adds a stack on top
 * 
 */
public class SeedsItem extends Item {
	/**
	 * The block id written into the world one cell above the farmland.
	 */
	private int cropId;
	
	public SeedsItem(int id, int cropId)
	{
		super(id);
		this.cropId = cropId;
	}
	
	@Override
	public boolean useOn(ItemStack stack, PlayerBase player, World world, int x, int y, int z, int face)
	{
		// Only works on the top face
		if (face != 1)
			return false;
		
		// Both cells must be editable
		if (!player.canEdit(x, y, z) ||
				!player.canEdit(x, y+1, z))
			return false;
		
		int blockBelow = world.getBlockId(x, y, z);
		
		// Only farmland is accepted, so using the item on any other block returns false, and so
		// does an occupied cell above.
		if (blockBelow!=Block.farmland.id ||
				!world.isEmpty(x, y+1, z))
			return false;
		
		// Place stack!
		world.setBlock(x, y+1, z, cropId);
		// One item is used only after placing; every refusal above returns false with the count
		// unchanged.
		--stack.stackSize;
		
		return true;
	}
}
