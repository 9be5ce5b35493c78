// Stand-in for the host engine's sound pool entry: a sound's name and where its data is.
package app;

import java.net.URL;

public class Resource {
	public String name;
	public URL url;

	public Resource(String name, URL url) {
		this.name = name;
		this.url = url;
	}
}
