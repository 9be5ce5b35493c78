package GameClient.GameClient.GameClient.GameClient;

public class ScaledDrawable extends Drawable {

	public ScaledDrawable(Level level, float vScale) 
	{
		super(level,vScale);
	}
	
	public void draw(Rect panel, double px, double py, double pz, float ax, float ay)
	{
		super.draw(panel, px, py, pz, ax, ay);
	}

	// Narrows the target to a Rect and delegates to the Rect overload.
	@Override
	public void draw(Shape shape, double px, double py, double pz, float ax, float ay)
	{
		// The cast selects the Rect overload rather than recursing; any other Shape throws
		// ClassCastException.
		draw((Rect) shape, px, py, pz, ax, ay);
	}

	// Narrows the target to a Rect and delegates to the Rect overload.
	@Override
	public void draw(Region region, double px, double py, double pz, float ax, float ay)
	{
		// Any Region that is not a Rect throws ClassCastException here.
		draw((Rect) region, px, py, pz, ax, ay);
	}

}
