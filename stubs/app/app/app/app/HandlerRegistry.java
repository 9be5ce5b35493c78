// Stand-in for the host engine's registry of handlers that the game hands its events to.
package app.app.app.app;

import java.util.ArrayList;
import java.util.List;

public class HandlerRegistry {

	public static final HandlerRegistry current = new HandlerRegistry();
	public final List<Object> handlers = new ArrayList<>();

	public void add(Object handler) {
		handlers.add(handler);
	}
}
