/*
 * A mutable integer block coordinate that can be compared for equality, hashed, ordered and
 * measured. equals matches all three axes. hashCode mixes the axes by shifts, and ordering goes
 * through compareCoords.
 */
package app.GameClient;

public class BlockPos implements Comparable {
  /**
   * The fields are public and mutable. A position changed after it was put into a hashed
   * collection no longer matches its hash slot.
   */
  public int x;
  
  public int y;
  
  public int z;
  
  public BlockPos() {}
  
  public BlockPos(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }
  
  public BlockPos(BlockPos other) {
    this.x = other.x;
    this.y = other.y;
    this.z = other.z;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof BlockPos))
      return false; 
    BlockPos other = (BlockPos)obj;
    return (this.x == other.x && this.y == other.y && this.z == other.z);
  }
  
  @Override
  public int hashCode() {
    // The axes overlap in the hash, so (256, 0, 0) and (0, 0, 1) both hash to 256. Equal positions
    // still always hash equal.
    return this.x + (this.z << 8) + (this.y << 16);
  }
  
  // Orders by y, then z, then x
  public int compareCoords(BlockPos other) {
    // Only the sign of the result matters. For (5, 1, 2) against (3, 1, 2), y and z match, so it
    // returns 5 - 3 = 2.
    return (this.y == other.y) ? ((this.z == other.z) ? (this.x - other.x) : (this.z - other.z)) : (this.y - other.y);
  }
  
  /**
   * Straight-line distance to the given coordinates; from (0,0,0) to (3,4,0) this gives 5.0.
   */
  public double getDistance(int otherX, int otherY, int otherZ) {
    otherX -= this.x;
    otherY -= this.y;
    otherZ -= this.z;
    return Math.sqrt((otherX * otherX + otherY * otherY + otherZ * otherZ));
  }
  
  @Override
  public int compareTo(Object obj) {
    // A non-BlockPos argument throws ClassCastException.
    return compareCoords((BlockPos)obj);
  }
}
