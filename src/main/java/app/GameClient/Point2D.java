package app.GameClient;

public class Point2D implements Comparable {
  public int x;
  
  public int bounceCount;
  
  public int motionX;
  
  public Point2D() {}
  
  /**
   * The y argument is stored in bounceCount and z in motionX.
   */
  public Point2D(int x, int y, int z) {
    this.x = x;
    this.bounceCount = y;
    this.motionX = z;
  }
  
  public Point2D(Point2D other) {
    this.x = other.x;
    this.bounceCount = other.bounceCount;
    this.motionX = other.motionX;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Point2D))
      return false; 
    Point2D other = (Point2D)obj;
    return (this.x == other.x && this.bounceCount == other.bounceCount && this.motionX == other.motionX);
  }
  
  @Override
  public int hashCode() {
    return this.x + (this.motionX << 8) + (this.bounceCount << 16);
  }
  
  // Orders by bounceCount, then motionX, then x
  public int ColorSource(Point2D other) {
    return (this.bounceCount == other.bounceCount) ? ((this.motionX == other.motionX) ? (this.x - other.x) : (this.motionX - other.motionX)) : (this.bounceCount - other.bounceCount);
  }
  
  /**
   * Straight-line distance to the given coordinates; from (0,0,0) to (3,4,0) this gives 5.0.
   */
  public double ColorSource(int otherX, int otherY, int otherZ) {
    otherX -= this.x;
    otherY -= this.bounceCount;
    otherZ -= this.motionX;
    return Math.sqrt((otherX * otherX + otherY * otherY + otherZ * otherZ));
  }
  
  @Override
  public int compareTo(Object obj) {
    // A non-Point2D argument throws ClassCastException.
    return ColorSource((Point2D)obj);
  }
}
