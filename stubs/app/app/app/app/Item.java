// Stand-in for the host engine's item: an id, a stack limit, a name, and the hooks the game calls
// when the item is used (on a block face, or in the air). Namer-style sub-types read the stack's
// damage value.
package app.app.app.app;

import java.util.Random;

import app.PlayerBase;
import app.World;
import app.GameClient.GameClient.GameClient.SignItem;
import app.GameClient.app.app.ArrowItem;
import app.GameClient.app.app.BowItem;
import app.GameClient.app.app.SeedsItem;

public class Item {
	public static final Item[] items = new Item[32000];
	protected static Random itemRand = new Random();

	public static final Item shears = new Item(256, "shears");
	public static final Item STICK = new Item(257, "stick");
	public static final Item coal = new Item(258, "coal");
	public static final Item diamond = new Item(259, "diamond");
	public static final Item ingotIron = new Item(260, "ingotIron");
	public static final Item ingotGold = new Item(261, "ingotGold");
	public static final Item clay = new Item(262, "clay");
	public static final Item brick = new Item(263, "brick");
	public static final Item dyePowder = new Item(264, "dyePowder");
	public static final Item porkRaw = new Item(265, "porkchopRaw");
	public static final Item porkCooked = new Item(266, "porkchopCooked");
	public static final Item beefRaw = new Item(267, "beefRaw");
	public static final Item beefCooked = new Item(268, "beefCooked");
	public static final Item chickenRaw = new Item(269, "chickenRaw");
	public static final Item chickenCooked = new Item(270, "chickenCooked");
	public static final Item fishRaw = new Item(271, "fishRaw");
	public static final Item fishCooked = new Item(272, "fishCooked");
	public static final Item bow = new BowItem(273).setName("bow");
	// The first milestone, shown until it is reached.
	public static final app.Milestone FIRST_STEP = new app.Milestone("firstStep", null);
	public static final Item arrow = new ArrowItem(274).setName("arrow");
	public static final Item seeds = new SeedsItem(275, Block.crops.id).setName("seeds");
	public static final Item sign = new SignItem(276).setName("sign");
	// Compass and clock (CompassTexture and ClockTexture draw their icons).
	public static final Item compass = new Item(277, "compass");
	public static final Item clock = new Item(278, "clock");
	static {
		compass.setIconIndex(35);
		clock.setIconIndex(54);
	}

	public final int id;
	public int maxStackSize = Block.LIMIT;
	protected int iconIndex;
	protected boolean hasSubtypes;
	private String name;

	// Settings handed to an item when it is made; the stand-in keeps none.
	public static class Properties {
	}

	public Item(int id) {
		this.id = id;
		items[id] = this;
	}

	public Item(int id, String name) {
		this(id);
		this.name = name;
	}

	public Item(int id, String name, Properties properties) {
		this(id, name);
	}

	public Item setName(String name) {
		this.name = name;
		return this;
	}

	public Item register() {
		items[id] = this;
		return this;
	}

	public void setIconIndex(int iconIndex) {
		this.iconIndex = iconIndex;
	}

	public void setHasSubtypes(boolean hasSubtypes) {
		this.hasSubtypes = hasSubtypes;
	}

	// Icon for a damage value.
	public int getIconFromDamage(int damage) {
		return iconIndex;
	}

	// Damage value to block data when placed.
	public int getMetadata(int damage) {
		return 0;
	}

	public String getBaseName() {
		return "item." + name;
	}

	public String getName(ItemStack stack) {
		return getBaseName();
	}

	// Use on a block face; true when something happened.
	public boolean useOn(ItemStack stack, PlayerBase player, World world, int x, int y, int z, int face) {
		return false;
	}

	// Use in the air; returns the stack held afterwards.
	public ItemStack use(ItemStack stack, World world, PlayerBase player) {
		return stack;
	}

	// Items the world code names: what blocks drop (glowing dust, snowballs, melon
	// slices), the tools and food the crafting result slot counts, and the item a used stack
	// leaves behind.
	public static final Item glowstoneDust = new Item(279, "yellowDust");
	public static final Item snowball = new Item(280, "snowball");
	public static final Item melon = new Item(281, "melon");
	public static final Item pickaxeWood = new Item(282, "pickaxeWood"), hoeWood = new Item(283, "hoeWood"),
			bread = new Item(284, "bread"), cake = new Item(285, "cake"),
			pickaxeStone = new Item(286, "pickaxeStone"), swordWood = new Item(287, "swordWood");
	// The item left in the slot once this one is used up, or null.
	protected Item containerItem;

	public boolean hasContainerItem() {
		return containerItem != null;
	}

	public Item getContainerItem() {
		return containerItem;
	}
}
