/*
 * Holds one public integer weight, set by the constructor and open to later change.
 */
package app.GameClient.render.world;

/**
 * A weight set at construction; subclasses may change it.
 */
public class WeightedEntry {
	public int weight;

	public WeightedEntry(int value) {
		weight = value;
	}
}
