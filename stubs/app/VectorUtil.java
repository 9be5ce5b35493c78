// Stand-in for the host engine's fluid helper: how far below a block's top a fluid's surface lies,
// from the fluid's level (0 full, 7 lowest; 8 and up falling, drawn as full).
package app;

public class VectorUtil {

	public static float fluidHeight(int meta) {
		if (meta >= 8) {
			meta = 0;
		}
		return (meta + 1) / 9.0F;
	}
}
