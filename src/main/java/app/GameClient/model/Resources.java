package app.GameClient.model;

/**
 * The class resources are loaded through: its class loader finds them on the class path.
 */
public final class Resources {

	private Resources() {}
}
