package app.GameClient.app.app;

/**
 * Follows an accumulated target value with damped steps
 * 
 */
public class SmoothedValue {
	private float target;
	private float position;
	private float motion;
	
    public float smooth(float delta, float smoothing) {
    	target += delta;
    	
		{
			float distX = target - position;
			float accelX = distX * smoothing;
			// Motion moves halfway toward the new acceleration each call, e.g. motion 0 and
			// acceleration 4 give motion 2.
			motion += (accelX - motion) * 0.5f;
			
			// Never step further than the damped motion
			if ((accelX > 0.0f && accelX > motion) || (accelX < 0.0f && accelX < motion))
				accelX = motion;
			position += accelX;
	
	    	return accelX;
		}
    }
}
