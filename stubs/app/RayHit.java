// Stand-in for the host engine's ray trace result: the point where a line met a block.
package app;

public class RayHit {
	public Vector3 hitPos;

	public RayHit(Vector3 hitPos) {
		this.hitPos = hitPos;
	}
}
