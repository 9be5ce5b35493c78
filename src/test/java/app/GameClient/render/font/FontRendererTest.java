/*
 * Creates a tiny real display so that a font renderer can be built, then checks its braced-text
 * scrambling against two inputs.
 */
package app.GameClient.render.font;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

import app.GameSettings;
import app.TexturePackList;
import app.GameClient.app.app.TextureManager;

class FontRendererTest {

    @Test
    void bracedTextIsScrambledAfterAnEarlierClosingBrace() throws Exception {
        Display.setDisplayMode(new DisplayMode(16, 16));
        Display.create();
        try {
            FontRenderer font = new FontRenderer(new GameSettings(null, null), "/font/default.png", new TextureManager(new TexturePackList(null, null), null));
            // For "x}y{ab}z" the result has five characters: "xy", two characters in place of
            // "ab", then "z". All three braces are dropped, and the middle characters are not
            // checked.
            String drawn = font.scrambleBraced("x}y{ab}z");
            assertEquals(5, drawn.length());
            assertTrue(drawn.startsWith("xy") && drawn.endsWith("z"), drawn);
            // No closing brace after the opening one: nothing is scrambled.
            assertEquals("x}y{z", font.scrambleBraced("x}y{z"));
        } finally {
            // The display is destroyed even if an assertion fails.
            Display.destroy();
        }
    }
}
