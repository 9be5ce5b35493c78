/*
 * Defines a tall grass plant with a narrower box, an icon picked by metadata, a climate-based tint
 * and a special case for shears on harvest. Rendering uses getIcon and the getColorMultiplier
 * overloads. Breaking uses getDrop, or the shears branch of harvestBlock when shears are held.
 */
package app.GameClient.render.world;

import app.*;
import app.app.app.app.Block;
import app.app.app.app.ItemStack;
import app.app.app.app.Item;

import java.util.Random;

public class TallGrassBlock extends PlantBlock {
	protected TallGrassBlock(int id, int texture) {
		super(id, texture);
		float halfWidth = 0.4F;
		// Half-width 0.4 gives a box from 0.1 to 0.9 on x and z, and 0.8 high.
		this.setBlockBounds(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, 0.8F, 0.5F + halfWidth);
	}

	@Override
	public int getIcon(int side, int metadata) {
		// Metadata 1 and any unlisted value use the base texture, 0 uses base+16, and 2 uses
		// base+17.
		return metadata == 1
				? textureIndex
				: (metadata == 2
						? textureIndex + 16 + 1
						: (metadata == 0 ? textureIndex + 16
								: textureIndex));
	}

	@Override
	public int getFoliageColor() {
		// The inventory colour samples the grass map at a fixed temperature of 0.5 and humidity of
		// 1.0.
		return GrassColorMap.getColor(0.5D, 1.0D);
	}

	@Override
	public int getColorMultiplier(int metadata) {
		// Metadata 0 stays white; any other value takes the default foliage colour, whatever the
		// position.
		return metadata == 0
				? 16777215
				: FoliageColorMap.getDefaultColor();
	}

	@Override
	public int getColorMultiplier(final BlockAccess blockAccess, final int i, final int j, final int k) {
		// Metadata 0 returns white (0xFFFFFF), so that variant is drawn untinted.
		if (blockAccess.getBlockMetadata(i, j, k) == 0) {
			return 16777215;
		}
		// Position hash used to jitter the sampled biome point
		long hash = i * 3129871 + k * 6129781 + j;
		hash = hash * hash * 42317861L + hash * 11L;
		// Each offset takes 5 hash bits (0 to 31) minus 16, giving -16 to 15 blocks around the
		// block.
		final int offsetX = (int) (i + ((hash >> 14 & 0x1FL) - 16L));
		final int offsetY = (int) (j + ((hash >> 19 & 0x1FL) - 16L));
		final int offsetZ = (int) (k + ((hash >> 24 & 0x1FL) - 16L));
		// Climate is sampled at the jittered x and z, so neighbouring blocks get slightly
		// different tints.
		final double temperature = blockAccess.getBiomeGenerator().getTemperature(offsetX, offsetZ);
		final double humidity = blockAccess.getBiomeGenerator().getHumidity(offsetX, offsetZ);
		return GrassColorMap.getColor(temperature, humidity);
	}

	@Override
	public int getDrop(int metadata, Random random) {
		// One in eight gives seeds; -1 means nothing drops.
		return random.nextInt(8) == 0
				? Item.seeds.id
				: -1;
	}

	@Override
	public void harvestBlock(World world,
			PlayerBase player, int x, int y, int z,
			int metadata) {
		// Only the non-remote side with shears held takes this path; otherwise the parent handles
		// it.
		if (!world.isClientSide && player.getCurrentItem() != null
				&& player.getCurrentItem().itemId == Item.shears.id) {
			// Shearing counts the block's stat and drops the grass itself with its metadata, so
			// the variant is kept.
			player.addStat(Statistics.blockStats[id], 1);
			this.dropStack(world, x, y, z, new ItemStack(Block.tallGrass, 1, metadata));
		} else {
			super.harvestBlock(world, player, x, y, z, metadata);
		}

	}
}
