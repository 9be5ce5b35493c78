// Stand-in for the host engine's block collision kinds: what a block lets through.
package app;

public enum CollisionFilter {
	NONE, EMPTY, SOLID, DEFAULT, STANDARD, PLANT, ALL, liquid;

	// Every block that collides.
	public static final CollisionFilter world = SOLID;

	public static final CollisionFilter solid = SOLID;
}
