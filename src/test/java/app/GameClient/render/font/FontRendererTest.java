package app.GameClient.render.font;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

class FontRendererTest {

    @Test
    void bracedTextIsScrambledAfterAnEarlierClosingBrace() throws Exception {
        // The font's glyphs need a display; the brace scrambling uses none of them.
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        FontRenderer font = (FontRenderer) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(FontRenderer.class);
        String drawn = font.scrambleBraced("x}y{ab}z");
        assertEquals(5, drawn.length());
        assertTrue(drawn.startsWith("xy") && drawn.endsWith("z"), drawn);
        // No closing brace after the opening one: nothing is scrambled.
        assertEquals("x}y{z", font.scrambleBraced("x}y{z"));
    }
}
