/*
 * Provides a static helper that returns a random string of the requested length by delegating to
 * StitchedSprite.randomNoise.
 */
package app.GameClient.render;

import app.GameClient.app.StitchedSprite;

/**
 * Text helpers of the glitch effects.
 */
public class StringUtil {

	/** length random printable characters, written over the text between braces. */
	public static String randomString(int length) {
		return StitchedSprite.randomNoise(length);
	}
}
