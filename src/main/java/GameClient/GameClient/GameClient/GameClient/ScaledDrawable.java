package GameClient.GameClient.GameClient.GameClient;

import app.Drawable;
import app.ModelBase;
import app.LivingEntity;
import app.app.app.app.Entity;

public class ScaledDrawable extends Drawable {

	public ScaledDrawable(ModelBase level, float vScale) 
	{
		super(level,vScale);
	}
	
	public void draw(Myth panel, double px, double py, double pz, float ax, float ay)
	{
		super.draw(panel, px, py, pz, ax, ay);
	}

	// Narrows the target to a Rect and delegates to the Rect overload.
	@Override
	public void draw(LivingEntity shape, double px, double py, double pz, float ax, float ay)
	{
		// The cast selects the Rect overload rather than recursing; any other Shape throws
		// ClassCastException.
		draw((Myth) shape, px, py, pz, ax, ay);
	}

	// Narrows the target to a Rect and delegates to the Rect overload.
	@Override
	public void draw(Entity region, double px, double py, double pz, float ax, float ay)
	{
		// Any Region that is not a Rect throws ClassCastException here.
		draw((Myth) region, px, py, pz, ax, ay);
	}

}
