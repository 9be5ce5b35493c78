// Stand-in for the host engine's saved-world entry: the folder name a world is kept under. This
// stand-in keeps no level data, so every world built from it is new.
package app;

public class StoreEntry {
	public final String name;

	public StoreEntry(String name) {
		this.name = name;
	}

	public boolean hasLevel() {
		return false;
	}
}
