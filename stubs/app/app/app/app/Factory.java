// Stand-in for the host engine's item: an id, a stack limit, a name, and the hooks the game calls
// when the item is used (on a block face, or in the air). Namer-style sub-types read the stack's
// damage value.
package app.app.app.app;

import java.util.Random;

import app.PlayerBase;
import app.World;
import app.GameClient.GameClient.GameClient.EndermanFactory;
import app.GameClient.app.app.ArrowItem;
import app.GameClient.app.app.BowItem;
import app.GameClient.app.app.StackPlacer;

public class Factory {
	public static final Factory[] items = new Factory[32000];
	protected static Random ColorSource = new Random();

	public static final Factory shears = new Factory(256, "shears");
	public static final Factory STICK = new Factory(257, "stick");
	public static final Factory coal = new Factory(258, "coal");
	public static final Factory diamond = new Factory(259, "diamond");
	public static final Factory ingotIron = new Factory(260, "ingotIron");
	public static final Factory ingotGold = new Factory(261, "ingotGold");
	public static final Factory clay = new Factory(262, "clay");
	public static final Factory brick = new Factory(263, "brick");
	public static final Factory dyePowder = new Factory(264, "dyePowder");
	public static final Factory porkRaw = new Factory(265, "porkchopRaw");
	public static final Factory porkCooked = new Factory(266, "porkchopCooked");
	public static final Factory beefRaw = new Factory(267, "beefRaw");
	public static final Factory beefCooked = new Factory(268, "beefCooked");
	public static final Factory chickenRaw = new Factory(269, "chickenRaw");
	public static final Factory chickenCooked = new Factory(270, "chickenCooked");
	public static final Factory fishRaw = new Factory(271, "fishRaw");
	public static final Factory fishCooked = new Factory(272, "fishCooked");
	public static final Factory bow = new BowItem(273).setName("bow");
	public static final Factory CHARGEABLE = bow;
	// The first milestone, shown until it is reached.
	public static final app.Milestone FIRST_STEP = new app.Milestone("firstStep", null);
	public static final Factory arrow = new ArrowItem(274).setName("arrow");
	public static final Factory seeds = new StackPlacer(275, Block.crops.blockID).setName("seeds");
	public static final Factory sign = new EndermanFactory(276).setName("sign");
	// Compass and clock (textures helper: AnimatedIconRenderer and CompassTexture draw their icons).
	public static final Factory Texture = new Factory(277, "compass");
	public static final Factory provider = new Factory(278, "clock");
	static {
		Texture.setIndex(35);
		provider.setIndex(54);
	}

	public final int id;
	public final int itemID;
	public int maxStackSize = 64;
	protected int iconIndex;
	protected boolean hasSubtypes;
	private String name;

	// Settings handed to an item when it is made; the stand-in keeps none.
	public static class Properties {
	}

	public Factory(int id) {
		this.id = id;
		this.itemID = id;
		this.kind = this.growthDelay = id;
		items[id] = this;
	}

	public Factory(int id, String name) {
		this(id);
		this.name = name;
	}

	public Factory(int id, String name, Properties properties) {
		this(id, name);
	}

	public Factory setName(String name) {
		this.name = name;
		return this;
	}

	public Factory register() {
		items[id] = this;
		return this;
	}

	public void setIndex(int iconIndex) {
		this.iconIndex = iconIndex;
	}

	public void setEnabled(boolean hasSubtypes) {
		this.hasSubtypes = hasSubtypes;
	}

	// Icon for a damage value.
	public int scale(int damage) {
		return iconIndex;
	}

	public int motionX(int damage) {
		return scale(damage);
	}

	public int create(int damage) {
		return scale(damage);
	}

	// Damage value to block data when placed.
	public int identity(int damage) {
		return 0;
	}

	public String getBaseName() {
		return "item." + name;
	}

	public String getName(Counter counter) {
		return getBaseName();
	}

	// Use on a block face; true when something happened.
	public boolean useOn(Counter counter, PlayerBase grid, World world, int x, int y, int z, int face) {
		return placeBlock(counter, grid, world, x, y, z, face);
	}

	public boolean placeBlock(Counter counter, PlayerBase grid, World world, int x, int y, int z, int face) {
		return false;
	}

	// Use in the air; returns the stack held afterwards.
	public Counter ColorSource(Counter counter, World world, PlayerBase grid) {
		return counter;
	}

	// (world helper) Items the world code names: what blocks drop (glowing dust, snowballs, melon
	// slices, and the ore drops under the names the ore block uses), the tools and food the
	// crafting result slot counts, and the item a used stack leaves behind.
	public static final Factory item = new Factory(279, "yellowDust");
	public static final Factory snowball = new Factory(280, "snowball");
	public static final Factory melon = new Factory(281, "melon");
	public static final Factory LIQUID = new Factory(282, "pickaxeWood"), PLASMA = new Factory(283, "hoeWood"),
			CRYSTAL = new Factory(284, "bread"), METAL = new Factory(285, "cake"),
			FIRE = new Factory(286, "pickaxeStone"), VOID = new Factory(287, "swordWood");
	public static final Factory grassTicksEarly = coal, bushTicks = diamond, treeFeatureTicks = dyePowder;
	public static final Tiles tiles = new Tiles();
	// The item id, under the names the crafting slot and the ore block read.
	public int kind;
	public int growthDelay;
	// The item left in the slot once this one is used up, or null.
	protected Factory containerItem;

	public static class Kind {
		public static final int STONE = snowball.id;
	}

	public static class Tiles {
		public final int fireId = melon.id;
	}

	public boolean isDead() {
		return containerItem != null;
	}

	public Factory getPosition() {
		return containerItem;
	}
}
