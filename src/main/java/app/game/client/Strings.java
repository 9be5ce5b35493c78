/*
 * Builds both character sets once, when the class loads. The first is every printable ASCII
 * character from the space to the tilde in code order, 95 in all. The second copies it and appends
 * the Cyrillic letters, giving 159. The get method only forwards to StitchedSprite for random
 * glyph text.
 */
package app.game.client;

import app.GameClient.app.StitchedSprite;

/**
 * Character sets of the client. {@link #characters} is the font's glyph order: the glyph for
 * characters.charAt(i) is cell i + 32 of the 16x16 font atlas, so printable ASCII from the space
 * on sits in the cell of its own code. {@link #ALLOWED_CHARS} is what a user name may hold before
 * it is cleaned up: those characters plus the Cyrillic letters that get transliterated.
 */
public class Strings {

	public static final String characters;

	public static final String ALLOWED_CHARS;

	static {
		StringBuilder ascii = new StringBuilder();
		for (char c = ' '; c <= '~'; c++) {
			ascii.append(c);
		}
		characters = ascii.toString();

		StringBuilder allowed = new StringBuilder(characters);
		// the 64 Cyrillic capital and small letters U+0410 to U+044F
		for (char c = '\u0410'; c <= '\u044F'; c++) {
			allowed.append(c);
		}
		ALLOWED_CHARS = allowed.toString();
	}

	/** A run of length random glyphs, shown where the world list hides a real text. */
	public static String get(int length) {
		return StitchedSprite.randomNoise(length);
	}
}
