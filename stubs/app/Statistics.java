// Stand-in for the host engine's list of statistics the game counts.
package app;

public class Statistics {

	public static final String createWorldStat = "stat.createWorld";
	public static final String loadWorldStat = "stat.loadWorld";
	public static final String enterWorldStat = "stat.enterWorld";

	// One statistic per block id: blocks mined.
	public static final Statistic[] blockStats = new Statistic[256];

	static {
		for (int i = 0; i < blockStats.length; i++)
			blockStats[i] = new Statistic("stat.mineBlock." + i);
	}
}
