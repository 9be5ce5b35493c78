// Stand-in for the host engine's block-render mode, copied from the settings each frame.
package app;

public class WeatherState {

	public static int activeMode = 0;
}
