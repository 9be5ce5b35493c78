// Stand-in for the host engine's grass colour map, read from the grass colour image at start.
package app;

public class GrassColorMap {

	public static int[] colors = new int[65536];

	public static void setGrassColors(int[] colors) {
		GrassColorMap.colors = colors;
	}

	// The colour for a temperature and humidity, each 0 to 1: humidity is scaled by temperature.
	public static int getColor(double temperature, double humidity) {
		humidity *= temperature;
		int x = (int) ((1.0D - temperature) * 255.0D);
		int y = (int) ((1.0D - humidity) * 255.0D);
		return colors[y << 8 | x];
	}
}
