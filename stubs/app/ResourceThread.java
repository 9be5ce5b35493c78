// Stand-in for the host engine's resource thread: hands every file under the data directory's
// "resources" folder to the game, as "folder/name", until it is halted.
package app;

import java.io.File;

import app.GameClient.app.Game;

public class ResourceThread extends Thread {

	private final File resources;
	private final Game game;
	private volatile boolean halted = false;

	public ResourceThread(File directory, Game game) {
		super("Resource thread");
		setDaemon(true);
		this.resources = new File(directory, "resources");
		this.game = game;
	}

	@Override
	public void run() {
		reloadResources();
	}

	/** Hands the files over again. */
	public void reloadResources() {
		install(resources, "");
	}

	private void install(File folder, String prefix) {
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (halted) {
				return;
			}
			if (file.isDirectory()) {
				install(file, prefix + file.getName() + "/");
			} else if (prefix.length() > 0) {
				game.installResource(prefix + file.getName(), file);
			}
		}
	}

	public void halt() {
		halted = true;
	}
}
