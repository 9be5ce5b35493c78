// Stand-in for the host engine's kind of ray hit: a block face or an entity.
package app;

public enum HitType {
	TILE, ENTITY
}
