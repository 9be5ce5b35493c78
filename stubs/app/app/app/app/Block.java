// Stand-in for the host engine's block type.
package app.app.app.app;

import java.util.Random;

import app.*;

public class Block extends Tile {

	// Tile slot in terrain.png (FireTexture, SwirlTexture read these).
	public int textureIndex;
	public static Block fire;
	public static Block portal;

	// The blocks ParticleConfig lists, in its order.
	public static Block first;
	public static Block second;
	public static Block third;
	public static Block fourth;
	public static Block fifth;
	public static Block sixth;
	public static Block seventh;
	public static Block eighth;
	public static Block ninth;
	public static Block tenth;
	public static Block eleventh;
	public static Block twelfth;
	public static Block thirteenth;
	public static Block fourteenth;
	public static Block fifteenth;
	public static Block sixteenth;
	public static Block seventeenth;
	public static Block eighteenth;
	public static Block nineteenth;
	public static Block twentieth;
	public static Block twentyFirst;
	public static Block twentySecond;
	public static Block twentyThird;
	public static Block twentyFourth;
	public static Block twentyFifth;
	public static Block twentySixth;
	public static Block twentySeventh;
	public static Block twentyEighth;

	// The block registry, the blocks the world generators place, and the hooks block subclasses
	// override.
	public static final Block[] blocks = new Block[256];
	// How much light each block id takes from light passing through it (0: none, 255: all).
	public static final int[] lightOpacity = new int[256];
	// Whether the block id carries a tile entity.
	public static final boolean[] hasTileEntity = new boolean[256];
	// Stack size used by counters.
	public static final int LIMIT = 64;

	public int id;
	public Material material;
	public CollisionFilter filter;
	public StepSound stepSound = new StepSound("stone", 1.0F, 1.0F);
	public int hardness;
	public int sideTexture;
	public boolean solid;
	public float minX, minY, minZ, maxX = 1.0F, maxY = 1.0F, maxZ = 1.0F;

	// Air has no block object: its slot in blocks stays empty.
	public static final Block AIR = null;
	public static final Block stone = new Block(1, 0, Material.rock, 255);
	public static final Block grass = new Block(2, 3, Material.ground, 255);
	public static final Block dirt = new Block(3, 2, Material.ground, 255);
	public static final Block cobblestone = new Block(4, 16, Material.rock, 255);
	public static final Block bedrock = new Block(5, 17, Material.rock, 255);
	public static final Block waterMoving = new Block(6, 205, Material.water, 3);
	public static final Block waterStill = new Block(7, 205, Material.water, 3);
	public static final Block lavaMoving = new Block(8, 237, Material.lava, 255);
	public static final Block lavaStill = new Block(9, 237, Material.lava, 255);
	public static final Block sand = new Block(10, 18, Material.sand, 255);
	public static final Block gravel = new Block(11, 19, Material.sand, 255);
	public static final Block goldOre = new Block(12, 32, Material.rock, 255);
	public static final Block ironOre = new Block(13, 33, Material.rock, 255);
	public static final Block coalOre = new Block(14, 34, Material.rock, 255);
	public static final Block wood = new Block(15, 20, Material.wood, 255);
	public static final Block leaves = new Block(16, 52, Material.leaves, 1);
	public static final Block lapisOre = new Block(17, 160, Material.rock, 255);
	public static final Block sandstone = new Block(18, 176, Material.rock, 255);
	public static final Block yellowFlower = new Block(19, 13, Material.plants, 0);
	public static final Block redFlower = new Block(20, 12, Material.plants, 0);
	public static final Block brownMushroom = new Block(21, 29, Material.plants, 0);
	public static final Block redMushroom = new Block(22, 28, Material.plants, 0);
	public static final Block diamondOre = new Block(23, 50, Material.rock, 255);
	public static final Block redstoneOre = new Block(24, 51, Material.rock, 255);
	public static final Block snow = new Block(25, 66, Material.snow, 0);
	public static final Block cactus = new Block(26, 70, Material.plants, 0);
	public static final Block clay = new Block(27, 72, Material.clay, 255);
	public static final Block reed = new Block(28, 73, Material.plants, 0);
	public static final Block pumpkin = new Block(29, 102, Material.plants, 255);
	public static final Block netherrack = new Block(30, 103, Material.rock, 255);
	public static final Block tallGrass = new app.GameClient.render.world.TallGrassBlock(31, 39) {};
	public static final Block glass = new Block(32, 49, Material.glass, 0);
	public static final Block torch = new Block(33, 80, Material.plants, 0);
	public static final Block fence = new Block(34, 4, Material.wood, 0);


	// The crafting table opens its screen when used.
	public static class WorkbenchBlock extends Block {
		WorkbenchBlock(int id, int texture) {
			super(id, texture, Material.wood, 255);
		}

		@Override
		public boolean blockActivated(World world, int x, int y, int z, app.PlayerBase player) {
			player.openCraftingScreen(x, y, z);
			return true;
		}
	}

	// The furnace and the chests keep their slots in a tile entity that the chunk makes when the
	// block is set (a DeviceBlock for the furnace, a ChestTile for a chest), and open their screen
	// when used.
	public static class ContainerBlock extends Block implements app.TileEntityProvider {
		ContainerBlock(int id, int texture, Material material) {
			super(id, texture, material, 255);
			hasTileEntity[id] = true;
		}

		public app.TileEntity createTileEntity() {
			return this == furnace ? new app.DeviceBlock() : new ChestTile();
		}

		@Override
		public boolean blockActivated(World world, int x, int y, int z, app.PlayerBase player) {
			app.TileEntity tile = world.getChunkFromBlock(x, z).getTileEntity(x & 15, y, z & 15);
			if (tile instanceof app.DeviceBlock) {
				player.openFurnaceScreen((app.DeviceBlock) tile);
			} else {
				player.openAnchorScreen(((ChestTile) tile).slots);
			}
			return true;
		}
	}

	// A chest's 27 slots.
	public static class ChestTile extends app.TileEntity {
		public final app.Anchor slots = new app.DefaultAnchor(27);
	}

	// Id constants for callers that pass plain ids.
	public static class Ids {
		public static final int AIR = 0;
	}

	// Blocks made here are registered under their id.
	protected Block(int id, int texture, Material material, int opacity) {
		this.id = id;
		this.textureIndex = texture;
		this.material = material;
		this.filter = material == Material.water ? CollisionFilter.WATER : material == Material.lava ? CollisionFilter.LAVA
				: material.isSolid() ? CollisionFilter.SOLID : CollisionFilter.NONE;
		this.solid = material.isSolid();
		blocks[id] = this;
		lightOpacity[id] = opacity;
	}

	protected Block(int id, int texture, CollisionFilter filter) {
		this(id, texture, filter == CollisionFilter.NONE || filter == CollisionFilter.PLANT ? Material.plants : Material.rock,
				filter == CollisionFilter.NONE || filter == CollisionFilter.PLANT ? 0 : 255);
		this.filter = filter;
	}

	protected Block(int id, CollisionFilter filter) {
		this(id, id, filter);
	}

	public Block setSolid(boolean solid) {
		this.solid = solid;
		return this;
	}

	public void setBlockBounds(float x0, float y0, float z0, float x1, float y1, float z1) {
		minX = x0; minY = y0; minZ = z0; maxX = x1; maxY = y1; maxZ = z1;
	}

	public int getTextureIndex() {
		return textureIndex;
	}

	// Texture for a side and metadata.
	public int getTexture(int side, int meta) {
		return getSideTexture(side);
	}

	public int getIcon(int side, int meta) {
		return getTexture(side, meta);
	}

	public int getSideTexture(int side) {
		return textureIndex;
	}

	public int getColor(int side, int meta) {
		return 16777215;
	}

	public int getFoliageColor() {
		return 16777215;
	}

	public int getColorMultiplier(int meta) {
		return 16777215;
	}

	public int getColorMultiplier(BlockAccess access, int x, int y, int z) {
		return 16777215;
	}

	// Drops: the id dropped and how many.
	public int getDrop(int meta, Random random) {
		return id;
	}

	public int getQuantity(Random random) {
		return 1;
	}

	public int getXpDrop(Random random) {
		return 0;
	}

	public int sizeFor(int value) {
		return LIMIT;
	}

	public int initialCount(Random random) {
		return 1;
	}

	protected int getLightOpacity(int id) {
		return lightOpacity[id];
	}

	public int getTickDelay(int id, Random random) {
		return id;
	}

	public int getTickDelay(Random random) {
		return 1;
	}

	// Called when the block is placed in the world.
	public void onBlockAdded(World world, int x, int y, int z) {
	}

	// Called when the block is taken out of the world.
	public void onBlockRemoval(World world, int x, int y, int z) {
	}

	// Random tick.
	public void randomTick(World world, int x, int y, int z, Random random) {
	}

	public void tick(World world, int x, int y, int z) {
	}

	public void onEntityWalking(World world, int x, int y, int z, Entity entity) {
	}

	public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity) {
	}

	// Used by a player's right click; true when the block did something.
	public boolean blockActivated(World world, int x, int y, int z, app.PlayerBase player) {
		return false;
	}

	public void spread(World world, int x, int y, int z) {
	}

	private static final Random dropRandom = new Random();

	// Drops the block's item for the given metadata: getQuantity single items of the id getDrop
	// names, none where it names no item.
	public void dropBlockAsItem(World world, int x, int y, int z, int meta) {
		int count = getQuantity(dropRandom);
		for (int i = 0; i < count; i++) {
			int drop = getDrop(meta, dropRandom);
			if (drop > 0) {
				dropStack(world, x, y, z, new ItemStack(drop, 1, 0));
			}
		}
	}

	// Harvested by a player.
	public void harvestBlock(World world, PlayerBase player, int x, int y, int z, int meta) {
		dropBlockAsItem(world, x, y, z, meta);
	}

	// Drops a stack as an item entity at a random spot in the block's cell; it lies 10 ticks
	// before it can be picked up.
	public void dropStack(World world, int x, int y, int z, ItemStack stack) {
		ItemEntity item = new ItemEntity(world, x + 0.25D + dropRandom.nextDouble() * 0.5D, y + 0.25D + dropRandom.nextDouble() * 0.5D,
				z + 0.25D + dropRandom.nextDouble() * 0.5D, stack);
		item.pickupDelay = 10;
		world.addEntity(item);
	}

	// Blocks the item, recipe and smelting code uses.
	public static final Block PLANKS = new Block(200, 4, Material.wood, 255);
	public static final Block CHEST = new ContainerBlock(201, 26, Material.wood);
	public static final Block IRON_CHEST = new ContainerBlock(202, 22, Material.rock);
	public static final Block WOOD_DOOR = new Block(203, 81, Material.wood, 0);
	public static final Block IRON_DOOR = new Block(204, 82, Material.rock, 0);
	public static final Block GRATES = new Block(205, 85, Material.rock, 0);
	public static final Block PAPER = new Block(206, 73, Material.plants, 0);
	public static final Block WOOL_BLOCK = new Block(207, 64, Material.wood, 255);
	public static final Block IRON_INGOT = new Block(208, 22, Material.rock, 255);
	public static final Block IRON_NUGGET = new Block(209, 22, Material.rock, 0);
	public static final Block IRON_BAR = new Block(210, 85, Material.rock, 0);
	public static final Block STRING = new Block(211, 64, Material.plants, 0);
	// Farmland, and the crop that grows on it.
	public static final Block farmland = new Block(212, 87, Material.ground, 255);
	public static final Block crops = new Block(213, 88, Material.plants, 0);
	// Standing sign (data: rotation) and wall sign (data: side).
	public static final Block signPost = new Block(214, 4, Material.plants, 0);
	public static final Block wallSign = new Block(215, 4, Material.plants, 0);

	public boolean isSolid() {
		return solid;
	}

	public boolean canPlaceBlockAt(World world, int x, int y, int z) {
		return world.getBlockId(x, y, z) == 0;
	}


	// The animated blocks: fire and the portal, in their terrain tiles.
	static {
		fire = new Block(51, 31, Material.fire, 0);
		portal = new PortalBlock(90, 14);
	}

	// A player touching the portal is in it for this tick (its portal progress rises).
	public static class PortalBlock extends Block {
		PortalBlock(int id, int texture) {
			super(id, texture, Material.plants, 0);
		}

		@Override
		public void onEntityCollidedWithBlock(World world, int x, int y, int z, Entity entity) {
			if (entity instanceof app.PlayerBase) {
				((app.PlayerBase) entity).portalTriggered = true;
			}
		}
	}

	// Blocks the tile tiers name, and the crafting table and furnace (the
	// crafting result slot counts them).
	public static final Block BRIDGE = new Block(216, 4, Material.wood, 0);
	public static final Block CLOUD = new Block(217, 66, Material.snow, 0);
	public static final Block TRAPDOOR = new Block(218, 84, Material.wood, 0);
	public static final Block PLATFORM = new Block(219, 4, Material.wood, 0);
	public static final Block ROPE = new Block(220, 64, Material.plants, 0);
	public static final Block VINE = new Block(221, 143, Material.plants, 0);
	public static final Block workbench = new WorkbenchBlock(222, 59);
	public static final Block furnace = new ContainerBlock(223, 44, Material.rock);
}
