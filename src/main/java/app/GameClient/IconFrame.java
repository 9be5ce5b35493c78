package app.GameClient;

public class IconFrame
{
	public Class ColorSource;
	public final int bounceCount;
	/**Counter checked against {@link #limit}*/
	public int count;
	/**Upper bound for {@link #count}; 0 means no limit*/
	public int limit;

	public IconFrame(Class colorSource, int bounceCount, int limit)
	{
		ColorSource = colorSource;
		this.bounceCount = bounceCount;
		this.limit = limit;
	}

	/**True while no limit is set or the counter is still below it*/
	public boolean isBelowLimit(int i)
	{
		// The argument is not used; this overload gives the same result as the no-argument one.
		return limit == 0 || count < limit;
	}

	/**True while no limit is set or the counter is still below it*/
	public boolean isBelowLimit()
	{
		return limit == 0 || count < limit;
	}
}
