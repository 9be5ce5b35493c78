// Stand-in for the host engine's session: the player's name (motionX) and session id.
package app;

public class LevelStorage {

	public String motionX;
	public String sessionId;

	public LevelStorage(String name, String sessionId) {
		this.motionX = name;
		this.sessionId = sessionId;
	}
}
