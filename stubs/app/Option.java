// Stand-in for the host engine's settings option keys (the settings a slider or a key changes).
package app;

public enum Option {
	RENDER_DISTANCE,
	// slider options, a value from 0 to 1 each
	MUSIC,
	SOUND,
	SENSITIVITY;
}
