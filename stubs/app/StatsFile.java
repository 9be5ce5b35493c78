// Stand-in for the host engine's statistics file: counts per statistic for the session's player,
// written to stats/<name>.txt in the data directory when flushed.
package app;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public class StatsFile {

	private final Map<String, Integer> counts = new TreeMap<>();
	private final Map<String, Integer> unsaved = new TreeMap<>();
	private final File file;

	public StatsFile(Session session, File directory) {
		this.file = new File(new File(directory, "stats"), session.username + ".txt");
	}

	public void addStat(String stat, int amount) {
		counts.merge(stat, amount, Integer::sum);
		unsaved.merge(stat, amount, Integer::sum);
	}

	/** Writes all counts out. */
	public void flush() {
		file.getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(file)) {
			for (Map.Entry<String, Integer> e : counts.entrySet()) {
				out.write(e.getKey() + "=" + e.getValue() + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Forgets the changes since the last save. */
	public void clear() {
		unsaved.clear();
	}

	public void exportLevel() {
		flush();
	}

	public void reset() {
		clear();
	}
	/** Whether the statistic has been counted at least once. */
	public boolean isTracking(Object stat) {
		return counts.containsKey(String.valueOf(stat));
	}

	public void interact(Object stat, int amount) {
		addStat(String.valueOf(stat), amount);
	}
}
