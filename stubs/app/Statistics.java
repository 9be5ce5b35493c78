// Stand-in for the host engine's list of statistics the game counts.
package app;

public class Statistics {

	public static final String createWorldStat = "stat.createWorld";
	public static final String loadWorldStat = "stat.loadWorld";
	public static final String enterWorldStat = "stat.enterWorld";
}
