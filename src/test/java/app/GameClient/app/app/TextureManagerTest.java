/*
 * Tests the texture manager's pixel loading and its downloaded-texture bookkeeping, through a
 * resource locator that logs every name opened and serves only a generated 32x16 PNG at
 * "/strip.png". loadPixels strips the "##", "%clamp%" and "%blur%" prefixes before opening, holds
 * the clamp and blur flags only for that load, caches arrays by full name and gives a 64x64
 * placeholder for missing resources. reloadTextures refills the same arrays. Downloaded-texture
 * entries are reference counted: acquire makes or reuses an entry, and release decrements it,
 * dropping it at zero. One test creates a real display because loadTexture needs GL.
 */
package app.GameClient.app.app;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

import app.TexturePackList;
import app.ResourceLocator;
import app.DownloadedTexture;

/** The texture manager's logic that runs without GL: pixel loading by prefix, entry counts. */
class TextureManagerTest {

    /**
     * Opaque ARGB colours, compared directly with the loaded pixel ints.
     */
    private static final int RED = 0xFFFF0000;
    private static final int BLUE = 0xFF0000FF;

    /** A 32x16 strip: two 16-pixel frames, red then blue. */
    private static byte[] strip() throws Exception {
        BufferedImage image = new BufferedImage(32, 16, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 32; x++) {
                // The left 16 columns are red and the right 16 are blue.
                image.setRGB(x, y, x < 16 ? RED : BLUE);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static TextureManager manager(final List<String> opened) throws Exception {
        final byte[] png = strip();
        TexturePackList packs = new TexturePackList(null, null);
        packs.resourceLocator = new ResourceLocator() {
            @Override
            public InputStream open(String name) {
                opened.add(name);
                // Only this exact name resolves; any other name gets null, which the manager
                // treats as missing.
                return name.equals("/strip.png") ? new ByteArrayInputStream(png) : null;
            }
        };
        return new TextureManager(packs, null);
    }

    @Test
    void prefixesAreStrippedAndFramesStacked() throws Exception {
        List<String> opened = new ArrayList<>();
        TextureManager textures = manager(opened);
        int[] plain = textures.loadPixels("/strip.png");
        // 32 x 16 = 512 pixels; index 16 is the first pixel of the right half on row 0, which is
        // blue.
        assertEquals(512, plain.length);
        assertEquals(BLUE, plain[16]);
        // "##" lays the frames out vertically: 16 wide, the blue frame below the red one.
        int[] stacked = textures.loadPixels("##/strip.png");
        // With a width of 16, index 16 is row 1, column 0, still in the red frame; 16 * 16 = 256
        // is the first pixel of row 16, where the blue frame starts.
        assertEquals(RED, stacked[16]);
        assertEquals(BLUE, stacked[16 * 16]);
        textures.loadPixels("%clamp%/strip.png");
        textures.loadPixels("%blur%/strip.png");
        // All four loads opened the same path, so every prefix was removed before the lookup.
        assertEquals(List.of("/strip.png", "/strip.png", "/strip.png", "/strip.png"), opened);
        // The flags set for a prefixed load are cleared after it.
        assertFalse(textures.clamp);
        assertFalse(textures.blur);
        // Each name is cached: the same array comes back and nothing is opened again.
        assertSame(stacked, textures.loadPixels("##/strip.png"));
        // Still 4: the cached reload opened nothing.
        assertEquals(4, opened.size());
    }

    @Test
    void missingResourceGivesThePlaceholder() throws Exception {
        TextureManager textures = manager(new ArrayList<>());
        int[] missing = textures.loadPixels("/nothing.png");
        // The placeholder is 64 x 64; index 64 * 63 is the first pixel of the last row, which is
        // opaque white.
        assertEquals(64 * 64, missing.length);
        assertEquals(0xFFFFFFFF, missing[64 * 63]);
    }

    @Test
    void missingPrefixedResourcesGiveThePlaceholderAndSurviveAReload() throws Exception {
        TextureManager textures = manager(new ArrayList<>());
        // A prefixed missing name still gets the placeholder, and the flag is cleared afterwards.
        int[] clamped = textures.loadPixels("%clamp%/nothing.png");
        assertEquals(64 * 64, clamped.length);
        assertFalse(textures.clamp);
        int[] plain = textures.loadPixels("/nothing.png");
        int[] strip = textures.loadPixels("/strip.png");
        // One pixel is overwritten to show whether the reload refills this same array.
        strip[0] = 0;
        // A reload reads the strip again and leaves the missing names their placeholder.
        textures.reloadTextures();
        assertFalse(textures.clamp);
        // The missing name keeps its placeholder across the reload.
        assertEquals(0xFFFFFFFF, plain[64 * 63]);
        // The strip was read again into the same array, so the pixel is red once more.
        assertEquals(RED, strip[0]);
    }

    @Test
    void aFailedPrefixedTextureLeavesTheFlagsClear() throws Exception {
        // A 16x16 display gives loadTexture the GL context it needs; it is destroyed in the
        // finally block.
        Display.setDisplayMode(new DisplayMode(16, 16));
        Display.create();
        try {
            TextureManager textures = manager(new ArrayList<>());
            // A missing resource still gets a positive texture id, and both flags set by
            // "%blurclamp%" are cleared afterwards.
            assertTrue(textures.loadTexture("%blurclamp%/nothing.png") > 0);
            assertFalse(textures.clamp);
            assertFalse(textures.blur);
        } finally {
            Display.destroy();
        }
    }

    @Test
    void entriesAreCountedAndDroppedAtZero() throws Exception {
        TextureManager textures = manager(new ArrayList<>());
        String key = "file:/nonexistent/skin.png";
        // The first acquire makes the entry and returns it.
        DownloadedTexture entry = textures.acquireDownloadedTexture(key, null);
        assertNotNull(entry);
        assertEquals(1, entry.refCount);
        // The second acquire returns the same entry and raises the count to 2.
        assertSame(entry, textures.acquireDownloadedTexture(key, null));
        assertEquals(2, entry.refCount);
        assertSame(entry, textures.acquireDownloadedTexture(key, null));
        assertEquals(3, entry.refCount);
        textures.releaseDownloadedTexture(key);
        textures.releaseDownloadedTexture(key);
        assertEquals(1, entry.refCount);
        // No image yet: no texture id and no fallback name.
        assertEquals(-1, textures.resolveTexture(key, null));
        textures.releaseDownloadedTexture(key);
        // The third release brings the count to 0, which drops the entry.
        assertEquals(0, entry.refCount);
        // Gone: the next acquire makes a new entry again.
        assertNotSame(entry, textures.acquireDownloadedTexture(key, null));
        // An unknown key is ignored.
        textures.releaseDownloadedTexture("file:/other.png");
    }
}
