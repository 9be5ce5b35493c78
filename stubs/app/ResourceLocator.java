// Stand-in for the host engine's texture pack: opens a named resource from the class path.
package app;

import java.io.InputStream;

public class ResourceLocator {
	// null when there is no such resource
	public InputStream open(String name) {
		return ResourceLocator.class.getResourceAsStream(name);
	}
}
