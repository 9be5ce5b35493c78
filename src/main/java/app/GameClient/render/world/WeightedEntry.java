package app.GameClient.render.world;

/**
 * Holds one int set at construction; subclasses may change it.
 */
public class WeightedEntry {
	public int weight;

	public WeightedEntry(int value) {
		weight = value;
	}
}
