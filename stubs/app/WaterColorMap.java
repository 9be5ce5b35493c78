// Stand-in for the host engine's water colour map, read from the water colour image at start.
package app;

public class WaterColorMap {

	public static int[] colors = new int[65536];

	public static void setWaterColors(int[] colors) {
		WaterColorMap.colors = colors;
	}
}
