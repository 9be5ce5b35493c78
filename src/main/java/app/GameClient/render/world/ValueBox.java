package app.GameClient.render.world;

/**
 * Holds one int set at construction; subclasses may change it.
 */
public class ValueBox {
	public int rainHeight;

	public ValueBox(int value) {
		rainHeight = value;
	}
}
