// Stand-in for the host engine's resource lookup: finds a named resource on the class path.
package app;

import java.io.InputStream;
import java.net.URL;

public class ResourceLoader {
	public static URL getResource(String path) {
		return ResourceLoader.class.getResource(path);
	}

	public static InputStream getResourceAsStream(String path) {
		return ResourceLoader.class.getResourceAsStream(path);
	}
	public static java.io.InputStream open(String path) {
		return getResourceAsStream(path);
	}
}
