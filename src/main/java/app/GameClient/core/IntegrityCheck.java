/*
 * Holds one global on/off switch, off by default.
 */
package app.GameClient.core;

/**
 * While enabled, each tick nudges the game window by a few pixels and gives it a random title.
 */
public class IntegrityCheck {

	public static boolean enabled = false;
}
