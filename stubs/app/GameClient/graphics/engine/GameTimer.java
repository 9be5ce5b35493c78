// Stand-in for the host engine's game timer: counts how many whole ticks have passed since the
// last frame at its tick rate, and the fraction of a tick left over.
package app.GameClient.graphics.engine;

public class GameTimer {

	public float ticksPerSecond;
	public int tickCount;
	public float partialTick;
	private long lastTime = System.nanoTime();
	private float ticks;

	public GameTimer(float ticksPerSecond) {
		this.ticksPerSecond = ticksPerSecond;
	}

	public void advance() {
		long now = System.nanoTime();
		double seconds = (now - lastTime) / 1.0E9D;
		lastTime = now;
		// Long stalls count as at most one second.
		if (seconds > 1.0D) {
			seconds = 1.0D;
		}
		// The running fraction is kept apart from partialTick, which callers may hold still.
		ticks += (float) (seconds * ticksPerSecond);
		tickCount = (int) ticks;
		ticks -= tickCount;
		if (tickCount > 10) {
			tickCount = 10;
		}
		partialTick = ticks;
	}
}
