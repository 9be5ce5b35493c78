/*
 * A renderer for Myth entities. Both inherited draw entry points narrow their argument to Myth and
 * funnel into the Myth overload. That overload passes the call unchanged to the superclass draw.
 */
package GameClient.GameClient.GameClient.GameClient;

import app.Drawable;
import app.ModelBase;
import app.LivingEntity;
import app.app.app.app.Entity;

public class MythRenderer extends Drawable {

	public MythRenderer(ModelBase model, float shadowSize) 
	{
		super(model,shadowSize);
	}
	
	public void draw(Myth myth, double px, double py, double pz, float ax, float ay)
	{
		// The super call reaches Drawable's own method rather than the overrides below, which
		// would otherwise call back into this method.
		super.draw(myth, px, py, pz, ax, ay);
	}

	// Narrows the target to a Myth and delegates to the Myth overload.
	@Override
	public void draw(LivingEntity entity, double px, double py, double pz, float ax, float ay)
	{
		// The cast selects the Myth overload rather than recursing; any other entity throws
		// ClassCastException.
		draw((Myth) entity, px, py, pz, ax, ay);
	}

	// Narrows the target to a Myth and delegates to the Myth overload.
	@Override
	public void draw(Entity entity, double px, double py, double pz, float ax, float ay)
	{
		// Any entity that is not a Myth throws ClassCastException here.
		draw((Myth) entity, px, py, pz, ax, ay);
	}

}
