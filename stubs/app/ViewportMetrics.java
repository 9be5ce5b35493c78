// Stand-in for the host engine's scaled resolution: the GUI size in scaled units for a display
// size and the GUI scale setting (0 = as large as fits, keeping at least 320x240 units).
package app;

public class ViewportMetrics {

	/** Scaled width and height as doubles, for the orthographic projection. */
	public double scaledWidthD;
	public double scaledHeightD;
	public int scaleFactor;
	private int scaledWidth;
	private int scaledHeight;

	public ViewportMetrics(GameSettings settings, int width, int height) {
		scaledWidth = width;
		scaledHeight = height;
		scaleFactor = 1;
		int limit = settings.guiScale <= 0 ? 1000 : settings.guiScale;
		while (scaleFactor < limit && scaledWidth / (scaleFactor + 1) >= 320 && scaledHeight / (scaleFactor + 1) >= 240) {
			scaleFactor++;
		}
		scaledWidthD = (double) scaledWidth / (double) scaleFactor;
		scaledHeightD = (double) scaledHeight / (double) scaleFactor;
		scaledWidth = (int) Math.ceil(scaledWidthD);
		scaledHeight = (int) Math.ceil(scaledHeightD);
	}

	public int getWidth() {
		return scaledWidth;
	}

	public int getHeight() {
		return scaledHeight;
	}

	public int getScaledWidth() {
		return scaledWidth;
	}

	public int getScaledHeight() {
		return scaledHeight;
	}
}
