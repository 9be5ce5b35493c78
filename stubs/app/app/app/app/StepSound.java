// Stand-in for the host engine's block step sound: a name, a volume and a pitch.
package app.app.app.app;

public class StepSound {
	public final String name;
	public final float volume;
	public final float pitch;

	public StepSound(String name, float volume, float pitch) {
		this.name = name;
		this.volume = volume;
		this.pitch = pitch;
	}

	public String getStepSound() {
		return "step." + name;
	}

	public float getVolume() {
		return volume;
	}

	public float getPitch() {
		return pitch;
	}
}
