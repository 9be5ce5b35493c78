/*
 * Tests SwirlTexture, the animated texture on the portal block's tile. Each prepare draws the next
 * frame into imageData, and the frames repeat every 32 calls. A fixed seed makes two instances
 * draw the same frames. With grayscale set, the colour channels of each 4-byte pixel are remixed
 * from the plain frame while the fourth byte is kept.
 */
package app.app.app.app;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SwirlTextureTest {

    @Test
    void framesChangeEveryTickAndRepeatAfterThirtyTwo() {
        SwirlTexture swirl = new SwirlTexture();
        assertEquals(Block.portal.textureIndex, swirl.tileIndex);
        swirl.prepare();
        byte[] first = swirl.imageData.clone();
        swirl.prepare();
        assertFalse(java.util.Arrays.equals(first, swirl.imageData));
        // The first prepare drew frame 0 and the second frame 1. Thirty-one more reach frame 32,
        // which wraps round to frame 0 again.
        for (int i = 0; i < 31; i++) {
            swirl.prepare();
        }
        assertArrayEquals(first, swirl.imageData);
        // The fixed seed makes the frames the same in every run.
        SwirlTexture other = new SwirlTexture();
        other.prepare();
        assertArrayEquals(first, other.imageData);
    }

    @Test
    void anaglyphRecoloursTheFrame() {
        SwirlTexture plain = new SwirlTexture();
        SwirlTexture anaglyph = new SwirlTexture();
        anaglyph.grayscale = true;
        plain.prepare();
        anaglyph.prepare();
        // & 255 reads the signed bytes as 0 to 255. For example, r 200, g 100 and b 50 give
        // 12450/100 = 124 for red, 13000/100 = 130 for green and 9500/100 = 95 for blue.
        int r = plain.imageData[0] & 255, g = plain.imageData[1] & 255, b = plain.imageData[2] & 255;
        assertEquals((r * 30 + g * 59 + b * 11) / 100, anaglyph.imageData[0] & 255);
        assertEquals((r * 30 + g * 70) / 100, anaglyph.imageData[1] & 255);
        assertEquals((r * 30 + b * 70) / 100, anaglyph.imageData[2] & 255);
        assertEquals(plain.imageData[3], anaglyph.imageData[3]);
    }
}
