// Stand-in for the host engine's foliage colour map, read from the foliage colour image at start.
package app;

public class FoliageColorMap {

	public static int[] colors = new int[65536];

	public static void setFoliageColors(int[] colors) {
		FoliageColorMap.colors = colors;
	}

	// The colour of leaves that take no colour from the map.
	public static int getDefaultColor() {
		return 0x48B518;
	}
}
