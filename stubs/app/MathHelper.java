// Stand-in for the host engine's math helper: floors, square roots, sine and cosine.
package app;

public class MathHelper {
	public static int floor(double d) {
		int i = (int) d;
		return d < i ? i - 1 : i;
	}

	public static int toBlockY(int i) {
		return i;
	}

	public static float sqrt(float f) {
		return (float) Math.sqrt(f);
	}

	public static float sqrt(double d) {
		return (float) Math.sqrt(d);
	}

	public static double sqrtDouble(double d) {
		return Math.sqrt(d);
	}

	// The larger of the two absolute values.
	public static double absMax(double a, double b) {
		return Math.max(Math.abs(a), Math.abs(b));
	}

	/**
	 * Computed exactly here, unlike the host, which reads a precomputed table, so low digits can
	 * differ.
	 */
	public static float sin(float f) {
		return (float) Math.sin(f);
	}

	public static float cos(float f) {
		return (float) Math.cos(f);
	}

	/** Whether the text has no characters. */
	public static boolean isEmpty(String s) {
		return s.length() == 0;
	}
}
