// Stand-in for the host engine's ray hit: what a line (the crosshair's) meets first, a block face
// or an entity, and the point where it meets it.
package app.GameClient.graphics.engine;

import app.HitType;
import app.Vector3;

public class RayHit {

	public HitType type;
	public int x;
	public int y;
	public int z;
	/** The face hit (also read as side). */
	public int face;
	public int side;
	public app.app.app.app.Entity entity;
	/** The block coordinates under their other names. */
	public int blockX;
	public int blockY;
	public int blockZ;
	/** Where the line met the block or entity. */
	public Vector3 hitPos;

	public RayHit(int x, int y, int z, int face, Vector3 hitPos) {
		this(x, y, z, face);
		this.hitPos = hitPos;
	}

	public RayHit(int x, int y, int z, int face) {
		this.type = HitType.TILE;
		this.x = this.blockX = x;
		this.y = this.blockY = y;
		this.z = this.blockZ = z;
		this.face = this.side = face;
	}

	public RayHit(app.app.app.app.Entity entity) {
		this.type = HitType.ENTITY;
		this.entity = entity;
	}
}
