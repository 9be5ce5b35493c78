// Stand-in for the host engine's smoothing of a value: each step moves part of the way toward
// the target.
package app;

public class ValueSmoother {

	public float value;

	public ValueSmoother(float value) {
		this.value = value;
	}

	public float smooth(float target, float amount) {
		value += (target - value) * amount;
		return value;
	}
}
