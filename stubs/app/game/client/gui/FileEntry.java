// Stand-in for the host engine's saved-world summary: one world folder in the saves folder, with
// the name, seed and game mode kept in the folder's level.properties, when it was last played and
// how much the folder holds.
package app.game.client.gui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class FileEntry {

	public static final String LEVEL_FILE = "level.properties";

	private final File folder;
	private String name = "";
	private long seed;
	private int mode;
	private long lastPlayed;
	private long size;
	private boolean needsConversion;

	public FileEntry(File folder) {
		this.folder = folder;
		Properties level = new Properties();
		File file = new File(folder, LEVEL_FILE);
		if (file.isFile()) {
			try (InputStream in = new FileInputStream(file)) {
				level.load(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		name = level.getProperty("name", folder.getName());
		seed = Long.parseLong(level.getProperty("seed", Long.toString(folder.getName().hashCode())));
		mode = Integer.parseInt(level.getProperty("mode", "0"));
		lastPlayed = Long.parseLong(level.getProperty("lastPlayed", Long.toString(folder.lastModified())));
		refresh();
	}

	/** Makes the folder of a new world and writes its level file. */
	public static FileEntry create(File folder, String name, long seed, int mode) {
		folder.mkdirs();
		FileEntry entry = new FileEntry(folder);
		entry.name = name;
		entry.seed = seed;
		entry.mode = mode;
		entry.lastPlayed = System.currentTimeMillis();
		entry.save();
		return entry;
	}

	public void save() {
		Properties level = new Properties();
		level.setProperty("name", name);
		level.setProperty("seed", Long.toString(seed));
		level.setProperty("mode", Integer.toString(mode));
		level.setProperty("lastPlayed", Long.toString(lastPlayed));
		try (OutputStream out = new FileOutputStream(new File(folder, LEVEL_FILE))) {
			level.store(out, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
		refresh();
	}

	/** Reads the folder's size again. */
	public void refresh() {
		size = sizeOf(folder);
	}

	private static long sizeOf(File file) {
		if (file.isFile()) {
			return file.length();
		}
		long total = 0L;
		File[] files = file.listFiles();
		if (files != null) {
			for (File f : files) {
				total += sizeOf(f);
			}
		}
		return total;
	}

	/** Deletes the world folder and all it holds. */
	public boolean delete() {
		return deleteAll(folder);
	}

	private static boolean deleteAll(File file) {
		File[] files = file.listFiles();
		if (files != null) {
			for (File f : files) {
				deleteAll(f);
			}
		}
		return file.delete();
	}

	/** The folder name the save format knows the world by. */
	public String getFolderName() {
		return folder.getName();
	}

	/** The name the player gave the world. */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
		save();
	}

	public long getSeed() {
		return seed;
	}

	/** The game mode, an index into the list's mode names. */
	public int getUnitIndex() {
		return mode;
	}

	public long getLastPlayed() {
		return lastPlayed;
	}

	/** Marks the world as played now. */
	public void markPlayed() {
		lastPlayed = System.currentTimeMillis();
		save();
	}

	public long getSize() {
		return size;
	}

	/** Whether the world is kept in an older format and is converted when played. */
	public boolean isDirectory() {
		return needsConversion;
	}

	public void setNeedsConversion(boolean needsConversion) {
		this.needsConversion = needsConversion;
	}
}
