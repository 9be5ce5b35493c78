// Stand-in for the host page that embeds the game: its parameters, whether it is still active,
// and closing it. The desktop start passes none.
package app;

import java.util.HashMap;
import java.util.Map;

public class GameApplet {

	private final Map<String, String> parameters = new HashMap<>();
	private boolean active = true;

	public String getParameter(String name) {
		return parameters.get(name);
	}

	public boolean isActive() {
		return active;
	}

	public void close() {
		active = false;
	}
}
