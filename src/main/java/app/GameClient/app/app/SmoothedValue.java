package app.GameClient.app.app;

/**
 * Follows an accumulated target value with damped steps
 * 
 */
public class SmoothedValue {
	private float target;
	private float position;
	private float motionX;
	
    public float smooth(float gspdx, float gspdy) {
    	target += gspdx;
    	
		{
			float distX = target - position;
			float accelX = distX * gspdy;
			// Motion moves halfway toward the new acceleration each call, e.g. motion 0 and
			// acceleration 4 give motion 2.
			motionX += (accelX - motionX) * 0.5f;
			
			// Never step further than the damped motion
			if ((accelX > 0.0f && accelX > motionX) || (accelX < 0.0f && accelX < motionX))
				accelX = motionX;
			position += accelX;
	
	    	return accelX;
		}
    }
}
