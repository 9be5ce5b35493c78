// Stand-in for the host engine's item stack: an item id, a count and a damage (sub-type) value.
package app.app.app.app;

import app.PlayerBase;
import app.World;

public class ItemStack {
	public int itemId;
	public int stackSize;
	public int itemDamage;

	public ItemStack(int itemId, int stackSize, int itemDamage) {
		this.itemId = itemId;
		this.stackSize = stackSize;
		this.itemDamage = itemDamage;
	}

	public ItemStack(Item item) {
		this(item.id, 1, 0);
	}

	public ItemStack(Item item, int stackSize) {
		this(item.id, stackSize, 0);
	}

	public ItemStack(Item item, int stackSize, int itemDamage) {
		this(item.id, stackSize, itemDamage);
	}

	public ItemStack(Block block) {
		this(block.id, 1, 0);
	}

	public ItemStack(Block block, int stackSize) {
		this(block.id, stackSize, 0);
	}

	public ItemStack(Block block, int stackSize, int itemDamage) {
		this(block.id, stackSize, itemDamage);
	}

	// A block id with no item of its own gets the block item (made at its first use), which
	// places the block.
	public Item getItem() {
		if (Item.items[itemId] == null && itemId < Block.blocks.length && Block.blocks[itemId] != null) {
			new TileItem(itemId).register();
		}
		return Item.items[itemId];
	}

	// The damage value; item namers read it as the sub-type index.
	public int getItemDamage() {
		return itemDamage;
	}

	// Block stacks stack to 64.
	public int getMaxStackSize() {
		Item item = getItem();
		return item != null ? item.maxStackSize : Block.LIMIT;
	}

	// A copy with the same id, count and damage.
	public ItemStack copy() {
		return new ItemStack(itemId, stackSize, itemDamage);
	}

	// Use on a block face; the item decides.
	public boolean useOn(PlayerBase player, World world, int x, int y, int z, int face) {
		Item item = getItem();
		return item != null && item.useOn(this, player, world, x, y, z, face);
	}

	// Plain use (right click in the air); the item returns the stack that is held afterwards.
	public ItemStack use(World world, PlayerBase player) {
		Item item = getItem();
		return item != null ? item.use(this, world, player) : this;
	}

	public boolean isSameItem(ItemStack other) {
		return other != null && other.itemId == itemId && other.itemDamage == itemDamage;
	}

	// The crafting result slot: the item id the stack was made as, recorded when
	// the player takes it out.
	public int craftedId;

	public void onCrafting(World world, PlayerBase player) {
		craftedId = itemId;
	}
}
