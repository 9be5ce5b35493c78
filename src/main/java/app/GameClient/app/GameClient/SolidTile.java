/*
 * Decides, block by block, whether a solid tile lets a block through: some blocks depend on the
 * current game settings tier, and all others fall back to the block's collision filter.
 */
package app.GameClient.app.GameClient;

import app.*;
import app.app.app.app.Block;

public class SolidTile extends Tile {
	
	/**
	 * Shared by every SolidTile through the super call in the constructor.
	 */
	private static Block[] PASSABLE = new Block[] {
		Block.stone, Block.dirt, Block.grass, Block.waterStill, Block.sand, Block.wood,
		Block.leaves, Block.cobblestone, Block.ironOre, Block.goldOre, Block.coalOre, Block.lavaStill,
		Block.BRIDGE, Block.CLOUD, Block.TRAPDOOR, Block.PLATFORM, Block.portal, Block.torch,
		Block.ROPE, Block.VINE
	};

	protected SolidTile(int texture, Material material) {
		super(texture, 2, material, PASSABLE);
	}
	
	@Override
	public boolean isPassable(Block block) {
		if(block == Block.AIR) {
			// AIR passes only when the tier is exactly 3, unlike the at-least checks below.
			return GameSettings.getTier() == 3;
		} else if(block == Block.PLATFORM || block == Block.TRAPDOOR) {
			return GameSettings.getTier() >= 2;
		} else if(block == Block.BRIDGE || block == Block.CLOUD) {
			return GameSettings.getTier() >= 2;
		} else if(block == Block.coalOre || block == Block.goldOre) {
			return GameSettings.getTier() >= 1;
		} else if(block == Block.VINE || block == Block.ROPE) {
			return GameSettings.getTier() >= 1;
		} else if(block == Block.brownMushroom || block == Block.yellowFlower) {
			return GameSettings.getTier() >= 2;
		} else if(block.filter == CollisionFilter.ALL) {
			return true;
		}
		
		return block.filter == CollisionFilter.NONE;
	}

}
