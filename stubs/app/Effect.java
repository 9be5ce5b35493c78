// Stand-in for the host engine's status effects: an effect type, and an effect running on an
// entity with the ticks it has left.
package app;

public class Effect {
	public static final Effect DISTORTION = new Effect("distortion");

	public final String name;

	public Effect(String name) {
		this.name = name;
	}

	public static class Active {
		public final Effect effect;
		public int duration;

		public Active(Effect effect, int duration) {
			this.effect = effect;
			this.duration = duration;
		}

		public int getDuration() {
			return duration;
		}
	}
}
