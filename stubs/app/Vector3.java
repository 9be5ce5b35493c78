// Stand-in for the host engine's three-component vector.
package app;

public class Vector3 {
	public double x, y, z;

	public Vector3(double x, double y, double z) {
		this.x = x; this.y = y; this.z = z;
	}

	public static Vector3 of(double x, double y, double z) {
		return new Vector3(x, y, z);
	}

	public static Vector3 create(double x, double y, double z) {
		return new Vector3(x, y, z);
	}

	public Vector3 add(double dx, double dy, double dz) {
		return new Vector3(x + dx, y + dy, z + dz);
	}
	/** Called at the start of each frame; vectors are not pooled here, so there is nothing to reset. */
	public static void initFrame() {
	}

	public static void clearPool() {
	}
}
