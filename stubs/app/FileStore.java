// Stand-in for the host engine's save format: the folder of saved worlds and an entry per world.
// There is one format here, so nothing needs converting.
package app;

import java.io.File;

public class FileStore {

	public final File directory;

	public FileStore(File directory) {
		this.directory = directory;
		directory.mkdirs();
	}

	public String getFormatName() {
		return "Folder";
	}

	/** Whether the named world is kept in an older format. */
	public boolean contains(String name) {
		return false;
	}

	public void convertMapFormat(String name, LoadingScreen progress) {
	}

	public StoreEntry getEntry(String name, boolean create) {
		return new StoreEntry(name, new File(directory, name));
	}
}
