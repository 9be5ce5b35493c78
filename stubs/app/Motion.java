// Stand-in for the host engine's list of milestones: the ones counted when the player takes a
// crafted table, tool, furnace or food out of the crafting result slot.
package app;

import app.app.app.app.Item;

public class Motion {
	public static final Milestone NORTH = new Milestone("buildWorkBench", Item.FIRST_STEP);
	public static final Milestone SOUTH = new Milestone("buildPickaxe", NORTH);
	public static final Milestone EAST = new Milestone("buildFurnace", SOUTH);
	public static final Milestone WEST = new Milestone("buildHoe", NORTH);
	public static final Milestone UP = new Milestone("makeBread", WEST);
	public static final Milestone DOWN = new Milestone("bakeCake", WEST);
	public static final Milestone ROTATE = new Milestone("buildBetterPickaxe", SOUTH);
	public static final Milestone STOP = new Milestone("buildSword", NORTH);
}
