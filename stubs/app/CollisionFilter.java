// Stand-in for the host engine's block collision kinds: what a block lets through.
package app;

public enum CollisionFilter {
	NONE, EMPTY, SOLID, DEFAULT, STANDARD, PLANT, ALL, WATER, LAVA;
}
