// Stand-in for the host engine's session: the player's name (username) and session id.
package app;

public class Session {

	public String username;
	public String sessionId;

	public Session(String name, String sessionId) {
		this.username = name;
		this.sessionId = sessionId;
	}
}
