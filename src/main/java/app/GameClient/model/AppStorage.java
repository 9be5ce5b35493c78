/*
 * Gives the program's data directory, taken from Game.getCacheDir on each call.
 */
package app.GameClient.model;

import app.GameClient.app.Game;

import java.io.File;

/**
 * Where the program keeps its files.
 */
public final class AppStorage {

	private AppStorage() {}

	/**
	 * The game's data directory.
	 */
	public static File getDirectory() {
		return Game.getCacheDir();
	}
}
