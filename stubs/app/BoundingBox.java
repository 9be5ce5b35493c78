// Stand-in for the host engine's axis-aligned bounding box (also called AxisAlignedBB by the
// entity code): six bounds, offsetting, growing, and the per-axis collision clipping.
package app;

public class BoundingBox {
	public double minX, minY, minZ, maxX, maxY, maxZ;

	public BoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		setBounds(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public static BoundingBox of(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new BoundingBox(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public BoundingBox setBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX; this.minY = minY; this.minZ = minZ;
		this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ;
		return this;
	}

	public void setBB(BoundingBox b) {
		setBounds(b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ);
	}

	public BoundingBox copy() {
		return of(minX, minY, minZ, maxX, maxY, maxZ);
	}

	// Moves this box in place.
	public BoundingBox offset(double dx, double dy, double dz) {
		return setBounds(minX + dx, minY + dy, minZ + dz, maxX + dx, maxY + dy, maxZ + dz);
	}

	public BoundingBox getOffsetBoundingBox(double dx, double dy, double dz) {
		return copy().offset(dx, dy, dz);
	}

	// A new box stretched in the direction of the move.
	public BoundingBox addCoord(double dx, double dy, double dz) {
		BoundingBox b = copy();
		if (dx < 0) b.minX += dx; else b.maxX += dx;
		if (dy < 0) b.minY += dy; else b.maxY += dy;
		if (dz < 0) b.minZ += dz; else b.maxZ += dz;
		return b;
	}

	public BoundingBox expand(double dx, double dy, double dz) {
		return of(minX - dx, minY - dy, minZ - dz, maxX + dx, maxY + dy, maxZ + dz);
	}

	public BoundingBox contract(double dx, double dy, double dz) {
		return of(minX + dx, minY + dy, minZ + dz, maxX - dx, maxY - dy, maxZ - dz);
	}

	public boolean intersects(BoundingBox b) {
		return b.maxX > minX && b.minX < maxX && b.maxY > minY && b.minY < maxY && b.maxZ > minZ && b.minZ < maxZ;
	}

	// Average edge length.
	public double getAverageEdgeLength() {
		return ((maxX - minX) + (maxY - minY) + (maxZ - minZ)) / 3.0D;
	}

	// Clips a move of the other box along one axis so it stops at this box's face.
	public double calculateXOffset(BoundingBox b, double d) {
		if (b.maxY <= minY || b.minY >= maxY || b.maxZ <= minZ || b.minZ >= maxZ) return d;
		if (d > 0 && b.maxX <= minX) d = Math.min(d, minX - b.maxX);
		if (d < 0 && b.minX >= maxX) d = Math.max(d, maxX - b.minX);
		return d;
	}

	public double calculateYOffset(BoundingBox b, double d) {
		if (b.maxX <= minX || b.minX >= maxX || b.maxZ <= minZ || b.minZ >= maxZ) return d;
		if (d > 0 && b.maxY <= minY) d = Math.min(d, minY - b.maxY);
		if (d < 0 && b.minY >= maxY) d = Math.max(d, maxY - b.minY);
		return d;
	}

	public double calculateZOffset(BoundingBox b, double d) {
		if (b.maxX <= minX || b.minX >= maxX || b.maxY <= minY || b.minY >= maxY) return d;
		if (d > 0 && b.maxZ <= minZ) d = Math.min(d, minZ - b.maxZ);
		if (d < 0 && b.minZ >= maxZ) d = Math.max(d, maxZ - b.minZ);
		return d;
	}
	/** Called at the start of each frame; boxes are not pooled here, so there is nothing to reset. */
	public static void beginFrame() {
	}
}
