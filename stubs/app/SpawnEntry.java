// Stand-in for the host engine's spawn list entry: a mob class, its weight and group size.
package app;

public class SpawnEntry {
	public final Class entityClass;
	public final int weight;
	public final int minGroup;
	public final int maxGroup;

	public SpawnEntry(Class entityClass, int weight, int minGroup, int maxGroup) {
		this.entityClass = entityClass;
		this.weight = weight;
		this.minGroup = minGroup;
		this.maxGroup = maxGroup;
	}
}
