// Stand-in for the host engine's block collision kinds: what a block lets through.
package app;

public enum CollisionFilter {
	NONE, EMPTY, SOLID, DEFAULT, STANDARD, PLANT, ALL, WATER, LAVA;

	// The liquids, under the names the entity code passes for them.
	public static final CollisionFilter world = WATER;
	public static final CollisionFilter liquid = LAVA;

	public static final CollisionFilter solid = SOLID;
}
