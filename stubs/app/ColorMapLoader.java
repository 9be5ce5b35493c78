// Stand-in for the host engine's water colour map, read from the water colour image at start.
package app;

public class ColorMapLoader {

	public static int[] colors = new int[65536];

	public static void ColorSource(int[] colors) {
		ColorMapLoader.colors = colors;
	}
}
