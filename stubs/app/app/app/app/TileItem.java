// Stand-in for the host engine's block item: the item of a block id (the program's BlockItem, so
// it is registered), used on a block face it places that block in the cell beside the face.
package app.app.app.app;

import app.BoundingBox;
import app.PlayerBase;
import app.World;
import app.GameClient.core.ui.BlockItem;

public class TileItem extends BlockItem {

	public TileItem(int blockId) {
		super(blockId, null);
	}

	public boolean useOn(ItemStack stack, PlayerBase player, World world, int x, int y, int z, int face) {
		if (face == 0) {
			y--;
		}
		if (face == 1) {
			y++;
		}
		if (face == 2) {
			z--;
		}
		if (face == 3) {
			z++;
		}
		if (face == 4) {
			x--;
		}
		if (face == 5) {
			x++;
		}
		Block block = Block.blocks[id];
		// Not into another block, and not into the player.
		if (stack.stackSize == 0 || !player.canEdit(x, y, z) || !block.canPlaceBlockAt(world, x, y, z)
				|| BoundingBox.of(x, y, z, x + 1, y + 1, z + 1).intersects(player.boundingBox)) {
			return false;
		}
		world.setBlock(x, y, z, id, getMetadata(stack.itemDamage));
		block.onBlockAdded(world, x, y, z);
		stack.stackSize--;
		return true;
	}
}
