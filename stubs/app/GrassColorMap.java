// Stand-in for the host engine's grass colour map, read from the grass colour image at start.
package app;

public class GrassColorMap {

	public static int[] colors = new int[65536];

	public static void setGrassColors(int[] colors) {
		GrassColorMap.colors = colors;
	}
}
