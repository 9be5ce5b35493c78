package app.GameClient.app.GameClient;

import app.*;
import app.app.app.app.Block;

public class SolidTile extends Tile {
	
	private static Block[] PASSABLE = new Block[] {
		Block.STONE, Block.DIRT, Block.GRASS, Block.WATER, Block.SAND, Block.WOOD,
		Block.LEAVES, Block.STONE_BRICK, Block.IRON, Block.GOLD, Block.COAL, Block.LAVA,
		Block.BRIDGE, Block.CLOUD, Block.TRAPDOOR, Block.PLATFORM, Block.PORTAL, Block.TORCH,
		Block.ROPE, Block.VINE
	};

	protected SolidTile(int texture, Material material) {
		super(texture, 2, material, PASSABLE);
	}
	
	@Override
	public boolean isPassable(Block block) {
		// Air is passable only at tier 3.
		if(block == Block.AIR) {
			return ColorOptions.getTier() == 3;
		} else if(block == Block.PLATFORM || block == Block.TRAPDOOR) {
			return ColorOptions.getTier() >= 2;
		} else if(block == Block.BRIDGE || block == Block.CLOUD) {
			return ColorOptions.getTier() >= 2;
		} else if(block == Block.COAL || block == Block.GOLD) {
			return ColorOptions.getTier() >= 1;
		} else if(block == Block.VINE || block == Block.ROPE) {
			return ColorOptions.getTier() >= 1;
		} else if(block == Block.MUSHROOM || block == Block.FLOWER) {
			return ColorOptions.getTier() >= 2;
		} else if(block.filter == CollisionFilter.ALL) {
			return true;
		}
		
		// Any other block passes only when its filter is NONE.
		return block.filter == CollisionFilter.NONE;
	}

}
