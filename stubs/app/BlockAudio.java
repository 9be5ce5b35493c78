// Stand-in for the host engine's sound system. There is no sound device here: it keeps the
// settings it is given, the sound files it is handed by name, and which sounds count as playing,
// without making any sound.
package app;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BlockAudio {

	private ColorOptions settings;

	public void ColorSource(ColorOptions settings) {
		this.settings = settings;
	}

	public void configure(ColorOptions settings) {
		this.settings = settings;
	}

	public void playSound(String name, float volume, float pitch) {
	}

	private final Map<String, File> sounds = new HashMap<>();
	private final Map<String, File> streams = new HashMap<>();
	private final Map<String, File> music = new HashMap<>();
	private final Set<String> playing = new HashSet<>();

	public void ColorSource(String name, File file) {
		sounds.put(name, file);
	}

	public void loadStream(String name, File file) {
		streams.put(name, file);
	}

	public void loadMusic(String name, File file) {
		music.put(name, file);
	}

	/** Plays a streamed sound at a place; a null name stops the streamed sound. */
	public void ColorSource(String name, float x, float y, float z, float volume, float pitch) {
		if (name == null) {
			playing.removeAll(streams.keySet());
		} else {
			playing.add(name);
		}
	}

	/** Starts playing the sound at the URL under the name. */
	public boolean load(URL url, String name) {
		return url != null && playing.add(name);
	}

	/** Whether the named sound is playing. */
	public boolean load(String name) {
		return playing.contains(name);
	}

	public void unload(String name) {
		playing.remove(name);
	}

	/** Where the listener stands. */
	public void render(LivingEntity listener, float partialTick) {
	}

	public void update() {
	}

	public void tick() {
	}
	public void shutdown() {
		playing.clear();
	}
}
