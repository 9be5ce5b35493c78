// Stand-in for the host engine's sound system. There is no sound device here: it keeps the
// settings it is given, the sound files it is handed by name (sounds, streams and music, each in
// the program's sound pool, ResourceRegistry), and which sounds count as playing, without making
// any sound.
package app;

import java.io.File;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import app.GameClient.core.render.ResourceRegistry;

public class SoundManager {

	private GameSettings settings;

	public void loadSoundSettings(GameSettings settings) {
		this.settings = settings;
	}

	public void configure(GameSettings settings) {
		this.settings = settings;
	}

	/** The sound the name picks from its pool (one of its numbered variants), or null. */
	public Resource playSound(String name, float volume, float pitch) {
		return sounds.getResource(name);
	}

	private final ResourceRegistry sounds = new ResourceRegistry();
	private final ResourceRegistry streams = new ResourceRegistry();
	private final ResourceRegistry music = new ResourceRegistry();
	private final Set<String> playing = new HashSet<>();

	public void addSound(String name, File file) {
		sounds.addResource(name, file);
	}

	public void loadStream(String name, File file) {
		streams.addResource(name, file);
	}

	public void loadMusic(String name, File file) {
		music.addResource(name, file);
	}

	/** Plays a streamed sound found in its pool at a place; a null name stops the streamed sound. */
	public void playStreaming(String name, float x, float y, float z, float volume, float pitch) {
		if (name == null) {
			playing.remove("streaming");
		} else if (streams.getResource(name) != null) {
			playing.add("streaming");
		}
	}

	/** Starts playing the sound at the URL under the name. */
	public boolean playMusic(URL url, String name) {
		return url != null && playing.add(name);
	}

	/** Whether the named sound is playing. */
	public boolean isPlaying(String name) {
		return playing.contains(name);
	}

	public void stopSound(String name) {
		playing.remove(name);
	}

	/** Where the listener stands. */
	public void setListener(LivingEntity listener, float partialTick) {
	}

	public void update() {
	}

	public void tick() {
	}
	public void shutdown() {
		playing.clear();
	}
}
