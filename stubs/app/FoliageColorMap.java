// Stand-in for the host engine's foliage colour map, read from the foliage colour image at start.
package app;

public class FoliageColorMap {

	public static int[] colors = new int[65536];

	public static void setFoliageColors(int[] colors) {
		FoliageColorMap.colors = colors;
	}
}
