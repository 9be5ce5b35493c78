// Stand-in for the host engine's texture pack list: the data directory and the selected pack,
// through which the texture manager reads images.
package app;

import java.io.File;

public class TexturePackList {

	public ResourceLocator resourceLocator = new ResourceLocator();
	public final File directory;

	public TexturePackList(Object game, File directory) {
		this.directory = directory;
	}
}
