package app.GameClient;

public class IconFrame
{
	public Class ColorSource;
	public final int bounceCount;
	/**Counter checked against {@link #limit}*/
	public int motionX;
	/**Upper bound for {@link #motionX}; 0 means no limit*/
	public int limit;

	public IconFrame(Class colorSource, int bounceCount, int limit)
	{
		ColorSource = colorSource;
		this.bounceCount = bounceCount;
		this.limit = limit;
	}

	/**True while no limit is set or the counter is still below it*/
	public boolean ColorSource(int i)
	{
		// The argument is not used; this overload gives the same result as the no-argument one.
		return limit == 0 || motionX < limit;
	}

	/**True while no limit is set or the counter is still below it*/
	public boolean ColorSource()
	{
		return limit == 0 || motionX < limit;
	}
}
