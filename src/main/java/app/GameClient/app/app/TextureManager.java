/*
 * Loads images through the pack's resource locator and turns them into OpenGL textures or ARGB
 * pixel arrays, caching texture ids and pixel arrays by name. Name prefixes choose how an image is
 * prepared: "##" stacks a frame strip, and the clamp and blur prefixes set the shared clamp and
 * blur fields that uploadImage reads while it sets sampler parameters. Downloaded textures are
 * reference counted and uploaded lazily when resolved, while dynamic textures are redrawn on each
 * update into atlas tiles or into their own textures. reloadTextures re-reads every cached name
 * into the ids and arrays already handed out. All uploads stage through one shared direct byte
 * buffer and the shared flags, so one upload must finish before another starts.
 */
package app.GameClient.app.app;

import app.GameSettings;
import app.DynamicTexture;
import app.ImageProcessor;
import app.TexturePackList;
import app.IngameGui;
import app.ResourceLocator;
import app.TextureImageMap;
import app.DownloadedTexture;
import app.GameClient.app.Game;
import app.GameClient.app.StitchedSprite;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class TextureManager {
    // When set, uploads use mipmapped minification and build four extra mipmap levels
    public static boolean useMipmaps = false;
    /**
     * Maps each requested name, prefix included, to the GL texture id generated for it;
     * reloadTextures walks these keys.
     */
    private HashMap textureIds = new HashMap();
    /**
     * Maps each name to its ARGB int array; reloadTextures refills these arrays in place rather
     * than replacing them.
     */
    private HashMap pixelCache = new HashMap();
    /**
     * Keeps the source image for each texture made by createTexture, so reloadTextures can upload
     * it again; deleteTexture drops the entry.
     */
    private TextureImageMap imageMap = new TextureImageMap();
    /**
     * One-slot buffer reused by every glGenTextures and glDeleteTextures call; the new id is read
     * from index 0.
     */
    private IntBuffer idBuffer = BufferUtils.createIntBuffer(1);
    /**
     * Staging buffer for all uploads: 262144 * 64 bytes is 16,777,216 bytes, room for 4,194,304
     * RGBA pixels, for example one 2048 by 2048 image.
     */
    private ByteBuffer imageData = BufferUtils.createByteBuffer(262144 * 64);
    private List dynamicTextures = new ArrayList();
    /**
     * Keyed by the caller's key; entries carry a reference count and stay until
     * releaseDownloadedTexture brings that count to zero.
     */
    private Map downloadedTextures = new HashMap();
    private GameSettings options;
    private static final Random RANDOM = new Random();
    /**
     * Read by uploadImage and uploadPixels: clamp picks GL_CLAMP wrapping over GL_REPEAT, blur
     * forces linear filtering; callers set them around one upload and reset them after.
     */
    public boolean clamp = false;
    public boolean blur = false;
    private TexturePackList game;
    /**
     * Substituted whenever a resource cannot be found or read, so callers still receive pixels or
     * a valid texture id.
     */
    private BufferedImage missingImage = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
    /**
     * Candidate words for randomLabel.
     */
    private static String[] GLITCH_WORDS = new String[] {"ISEEYOU", "YOUWILLREGRET", "IAMERROR", "UNFIRMIAL", "YOUDOBIGMISTAKE", "IMGOING", "NONSENSE", "SCARYSCREEN", "POSBO"};

    public TextureManager(TexturePackList game, GameSettings options) {
        this.game = game;
        this.options = options;
        // Paints the 64 by 64 placeholder once: a white square with the text "missingtex" drawn in
        // black near the top-left corner.
        Graphics graphics = this.missingImage.getGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 64, 64);
        graphics.setColor(Color.BLACK);
        graphics.drawString("missingtex", 1, 10);
        graphics.dispose();
    }

    /**
     * Returns the cached array when present; otherwise reads the image, caches the result under
     * the full name and returns it. On an IOException the flags are reset and the placeholder's
     * pixels are cached under that name, so the same name is not read again.
     */
    public int[] loadPixels(String name) {
        ResourceLocator locator = this.game.resourceLocator;
        int[] pixels = (int[])this.pixelCache.get(name);
        if (pixels != null) {
            return pixels;
        } else {
            try {
                if (name.startsWith("##")) {
                    // "##" strips two characters and stacks the strip's 16-pixel frames vertically
                    // before converting.
                    pixels = this.toPixels(this.stackFrames(this.readImage(locator.open(name.substring(2)))));
                } else if (name.startsWith("%clamp%")) {
                    this.clamp = true;
                    pixels = this.toPixels(this.readImage(locator.open(name.substring(7))));
                    this.clamp = false;
                } else if (name.startsWith("%blur%")) {
                    this.blur = true;
                    this.clamp = true;
                    pixels = this.toPixels(this.readImage(locator.open(name.substring(6))));
                    this.clamp = false;
                    this.blur = false;
                } else {
                    InputStream stream = locator.open(name);
                    if (stream == null) {
                        pixels = this.toPixels(this.missingImage);
                    } else {
                        pixels = this.toPixels(this.readImage(stream));
                    }
                }

                // The array is cached only after a successful read; the catch below caches the
                // placeholder instead.
                this.pixelCache.put(name, pixels);
                return pixels;
            } catch (IOException e) {
                e.printStackTrace();
                this.clamp = false;
                this.blur = false;
                pixels = this.toPixels(this.missingImage);
                this.pixelCache.put(name, pixels);
                return pixels;
            }
        }
    }

    /**
     * Copies the whole image into a new array in row-major order, width as the row stride; a 16 by
     * 32 image gives 512 ints.
     */
    private int[] toPixels(BufferedImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getRGB(0, 0, width, height, pixels, 0, width);
        return pixels;
    }

    /**
     * Same copy as toPixels but into a caller-supplied array, which must hold at least width *
     * height ints.
     */
    private int[] readPixels(BufferedImage image, int[] pixels) {
        int width = image.getWidth();
        int height = image.getHeight();
        image.getRGB(0, 0, width, height, pixels, 0, width);
        return pixels;
    }

    /**
     * Returns the cached id for a name, or generates an id, uploads the image for it and caches
     * the id. When the random-texture mode is on with mode 2, any id already in the cache is
     * returned instead, whatever the name.
     */
    public int loadTexture(String name) {
        if (IngameGui.randomTextures && IngameGui.textureMode == 2) {
            Object[] ids = this.textureIds.values().toArray();
            return (Integer)ids[RANDOM.nextInt(ids.length)];
        } else {
            ResourceLocator locator = this.game.resourceLocator;
            Integer cached = (Integer)this.textureIds.get(name);
            if (cached != null) {
                return cached;
            } else {
                try {
                    // Clearing resets the buffer's position so glGenTextures writes the new id
                    // into slot 0.
                    this.idBuffer.clear();
                    GL11.glGenTextures(this.idBuffer);
                    int textureId = this.idBuffer.get(0);
                    if (name.startsWith("##")) {
                        this.uploadImage(this.stackFrames(this.readImage(locator.open(name.substring(2)))), textureId);
                    } else if (name.startsWith("%clamp%")) {
                        this.clamp = true;
                        this.uploadImage(this.readImage(locator.open(name.substring(7))), textureId);
                        this.clamp = false;
                    } else if (name.startsWith("%blur%")) {
                        this.blur = true;
                        this.uploadImage(this.readImage(locator.open(name.substring(6))), textureId);
                        this.blur = false;
                    } else if (name.startsWith("%blurclamp%")) {
                        this.blur = true;
                        this.clamp = true;
                        this.uploadImage(this.readImage(locator.open(name.substring(11))), textureId);
                        this.blur = false;
                        this.clamp = false;
                    } else {
                        InputStream stream = locator.open(name);
                        if (stream == null) {
                            this.uploadImage(this.missingImage, textureId);
                        } else {
                            this.uploadImage(this.readImage(stream), textureId);
                        }
                    }

                    this.textureIds.put(name, textureId);
                    return textureId;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.clamp = false;
                    this.blur = false;
                    this.deleteTexture(this.idBuffer.get(0));
                    GL11.glGenTextures(this.idBuffer);
                    int fallbackId = this.idBuffer.get(0);
                    this.uploadImage(this.missingImage, fallbackId);
                    this.textureIds.put(name, fallbackId);
                    return fallbackId;
                }
            }
        }
    }

    // Lays the 16-pixel-wide frames of a horizontal strip out vertically
    private BufferedImage stackFrames(BufferedImage image) {
        // A 64 by 16 strip gives 4 frames and a 16 by 64 result; pixels past the last whole
        // 16-column frame are dropped.
        int frames = image.getWidth() / 16;
        BufferedImage stacked = new BufferedImage(16, image.getHeight() * frames, BufferedImage.TYPE_INT_ARGB);
        Graphics graphics = stacked.getGraphics();

        for (int frame = 0; frame < frames; ++frame) {
            // Frame 2 of that strip is drawn at x = -32 and y = 32, so its columns 32 to 47 land
            // in columns 0 to 15 of the third block.
            graphics.drawImage(image, -frame * 16, frame * image.getHeight(), null);
        }

        graphics.dispose();
        return stacked;
    }

    /**
     * Unlike loadTexture, the id is not cached by name; the image is kept in imageMap so
     * reloadTextures can upload it again.
     */
    public int createTexture(BufferedImage image) {
        this.idBuffer.clear();
        GL11.glGenTextures(this.idBuffer);
        int textureId = this.idBuffer.get(0);
        this.uploadImage(image, textureId);
        this.imageMap.putImage(textureId, image);
        return textureId;
    }

    /**
     * Binds the id, sets filtering and wrapping from useMipmaps and the clamp and blur flags,
     * converts the ARGB pixels to RGBA bytes, and uploads level 0, then mipmap levels 1 to 4 when
     * enabled.
     */
    public void uploadImage(BufferedImage image, int textureId) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        if (useMipmaps) {
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST_MIPMAP_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        } else {
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        }

        // Blur overrides the filters chosen just above, mipmapped or not.
        if (this.blur) {
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        }

        if (this.clamp) {
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
        } else {
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
        }

        int width = image.getWidth();
        int height = image.getHeight();
        int[] argb = new int[width * height];
        byte[] rgba = new byte[width * height * 4];
        image.getRGB(0, 0, width, height, argb, 0, width);

        for (int i = 0; i < argb.length; ++i) {
            int alpha = argb[i] >> 24 & 255;
            int red = argb[i] >> 16 & 255;
            int green = argb[i] >> 8 & 255;
            int blue = argb[i] & 255;
            // With grayscale on, the channels are remixed: red 200, green 100, blue 50 become
            // (6000 + 5900 + 550) / 100 = 124, (6000 + 7000) / 100 = 130 and (6000 + 3500) / 100 =
            // 95.
            if (this.options != null && this.options.grayscale) {
                int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
                int mixedGreen = (red * 30 + green * 70) / 100;
                int mixedBlue = (red * 30 + blue * 70) / 100;
                red = mixedRed;
                green = mixedGreen;
                blue = mixedBlue;
            }

            // R, G, B, A byte order matches GL_RGBA with GL_UNSIGNED_BYTE.
            rgba[i * 4 + 0] = (byte)red;
            rgba[i * 4 + 1] = (byte)green;
            rgba[i * 4 + 2] = (byte)blue;
            rgba[i * 4 + 3] = (byte)alpha;
        }

        this.imageData.clear();
        this.imageData.put(rgba);
        // Rewinding to position 0 with the limit at the byte count is needed after put; otherwise
        // GL would read from the end of the written data.
        this.imageData.position(0).limit(rgba.length);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, this.imageData);
        if (useMipmaps) {
            // Each level halves the previous one in place: for a 64-pixel-wide image, level 1
            // reads rows 64 pixels wide and writes rows 32 wide at the front of the buffer. Writes
            // never pass the reads still needed, so the buffer can be reused.
            for (int level = 1; level <= 4; ++level) {
                int sourceWidth = width >> level - 1;
                int levelWidth = width >> level;
                int levelHeight = height >> level;

                for (int x = 0; x < levelWidth; ++x) {
                    for (int y = 0; y < levelHeight; ++y) {
                        int topLeft = this.imageData.getInt((x * 2 + 0 + (y * 2 + 0) * sourceWidth) * 4);
                        int topRight = this.imageData.getInt((x * 2 + 1 + (y * 2 + 0) * sourceWidth) * 4);
                        int bottomRight = this.imageData.getInt((x * 2 + 1 + (y * 2 + 1) * sourceWidth) * 4);
                        int bottomLeft = this.imageData.getInt((x * 2 + 0 + (y * 2 + 1) * sourceWidth) * 4);
                        // Each output pixel blends a 2 by 2 block: the two top pixels, the two
                        // bottom pixels, then those two results.
                        int blended = this.blendAlpha(this.blendAlpha(topLeft, topRight), this.blendAlpha(bottomRight, bottomLeft));
                        this.imageData.putInt((x + y * levelWidth) * 4, blended);
                    }
                }

                GL11.glTexImage2D(GL11.GL_TEXTURE_2D, level, GL11.GL_RGBA, levelWidth, levelHeight, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, this.imageData);
            }
        }

    }

    /**
     * Replaces level 0 of an existing texture with glTexSubImage2D, so the texture must already
     * have storage of at least width by height; pixels is read for its full length and should hold
     * width * height ARGB ints. No mipmap levels are rebuilt here.
     */
    public void uploadPixels(int[] pixels, int width, int height, int textureId) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        if (useMipmaps) {
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST_MIPMAP_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        } else {
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        }

        if (this.blur) {
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        }

        if (this.clamp) {
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
        } else {
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
        }

        byte[] rgba = new byte[width * height * 4];

        for (int i = 0; i < pixels.length; ++i) {
            int alpha = pixels[i] >> 24 & 255;
            int red = pixels[i] >> 16 & 255;
            int green = pixels[i] >> 8 & 255;
            int blue = pixels[i] & 255;
            if (this.options != null && this.options.grayscale) {
                int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
                int mixedGreen = (red * 30 + green * 70) / 100;
                int mixedBlue = (red * 30 + blue * 70) / 100;
                red = mixedRed;
                green = mixedGreen;
                blue = mixedBlue;
            }

            rgba[i * 4 + 0] = (byte)red;
            rgba[i * 4 + 1] = (byte)green;
            rgba[i * 4 + 2] = (byte)blue;
            rgba[i * 4 + 3] = (byte)alpha;
        }

        this.imageData.clear();
        this.imageData.put(rgba);
        this.imageData.position(0).limit(rgba.length);
        GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, width, height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, this.imageData);
    }

    /**
     * Drops the kept image first, then loads the single id into the buffer and flips it so
     * glDeleteTextures sees exactly one id.
     */
    public void deleteTexture(int textureId) {
        this.imageMap.removeTexture(textureId);
        this.idBuffer.clear();
        this.idBuffer.put(textureId);
        this.idBuffer.flip();
        GL11.glDeleteTextures(this.idBuffer);
    }

    /**
     * Uploads a downloaded image the first time it is resolved after arriving or after a reload,
     * creating an id if none exists yet. Returns that id, or falls back to loading fallbackName,
     * or -1 when neither is available; bindTexture ignores -1.
     */
    public int resolveTexture(String key, String fallbackName) {
        DownloadedTexture entry = (DownloadedTexture)this.downloadedTextures.get(key);
        // The loaded flag keeps the upload to once per arrival; reloadTextures clears it so the
        // image is uploaded again.
        if (entry != null && entry.image != null && !entry.loaded) {
            if (entry.textureId < 0) {
                entry.textureId = this.createTexture(entry.image);
            } else {
                this.uploadImage(entry.image, entry.textureId);
            }

            entry.loaded = true;
        }

        return entry != null && entry.textureId >= 0 ? entry.textureId : (fallbackName == null ? -1 : this.loadTexture(fallbackName));
    }

    /**
     * The first acquire creates and stores the entry; each later acquire with the same key adds
     * one to its reference count and returns the same entry.
     */
    public DownloadedTexture acquireDownloadedTexture(String key, ImageProcessor options) {
        DownloadedTexture entry = (DownloadedTexture)this.downloadedTextures.get(key);
        if (entry == null) {
            this.downloadedTextures.put(key, entry = new DownloadedTexture(key, options));
        } else {
            entry.refCount++;
        }

        return entry;
    }

    /**
     * Each release takes one from the count; at zero the GL texture, if one was made, is deleted
     * and the entry is removed, so a later acquire starts over. Unknown keys are ignored.
     */
    public void releaseDownloadedTexture(String key) {
        DownloadedTexture entry = (DownloadedTexture)this.downloadedTextures.get(key);
        if (entry != null) {
            entry.refCount--;
            if (entry.refCount == 0) {
                if (entry.textureId >= 0) {
                    this.deleteTexture(entry.textureId);
                }

                this.downloadedTextures.remove(key);
            }
        }

    }

    public void addDynamicTexture(DynamicTexture texture) {
        this.dynamicTextures.add(texture);
        // Prepared once on registration so its pixel data exists before the first update.
        texture.prepare();
    }

    /**
     * Refreshes every dynamic texture: each is prepared again, its bytes are copied into the
     * staging buffer, and its upload hook runs with this manager. Its 16 by 16 tiles are then
     * written into the shared atlas, and in a second pass textures with their own id are rewritten
     * whole.
     */
    public void updateDynamicTextures() {
        for (int index = 0; index < this.dynamicTextures.size(); ++index) {
            DynamicTexture texture = (DynamicTexture)this.dynamicTextures.get(index);
            // The grayscale setting is copied across before prepare so the new pixels follow it.
            texture.grayscale = this.options.grayscale;
            texture.prepare();
            this.imageData.clear();
            this.imageData.put(texture.imageData);
            this.imageData.position(0).limit(texture.imageData.length);
            texture.upload(this);

            for (int tileX = 0; tileX < texture.tileCount; ++tileX) {
                for (int tileY = 0; tileY < texture.tileCount; ++tileY) {
                    // Tile positions follow a 16-tile-wide grid: tileIndex 37 gives column 5 and
                    // row 2, so pixel (80, 32); with tileCount 2, tile (1, 0) goes to (96, 32).
                    GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, texture.tileIndex % 16 * 16 + tileX * 16, texture.tileIndex / 16 * 16 + tileY * 16, 16, 16, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, this.imageData);
                    if (useMipmaps) {
                        for (int level = 1; level <= 4; ++level) {
                            // Sizes halve from 16 to 8, 4, 2 and 1 pixels, and the target offset
                            // is the tile's grid position times the level size.
                            int sourceSize = 16 >> level - 1;
                            int levelSize = 16 >> level;

                            for (int x = 0; x < levelSize; ++x) {
                                for (int y = 0; y < levelSize; ++y) {
                                    int topLeft = this.imageData.getInt((x * 2 + 0 + (y * 2 + 0) * sourceSize) * 4);
                                    int topRight = this.imageData.getInt((x * 2 + 1 + (y * 2 + 0) * sourceSize) * 4);
                                    int bottomRight = this.imageData.getInt((x * 2 + 1 + (y * 2 + 1) * sourceSize) * 4);
                                    int bottomLeft = this.imageData.getInt((x * 2 + 0 + (y * 2 + 1) * sourceSize) * 4);
                                    int mixed = this.mixColors(this.mixColors(topLeft, topRight), this.mixColors(bottomRight, bottomLeft));
                                    this.imageData.putInt((x + y * levelSize) * 4, mixed);
                                }
                            }

                            GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, level, (texture.tileIndex % 16 + tileX) * levelSize, (texture.tileIndex / 16 + tileY) * levelSize, levelSize, levelSize, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, this.imageData);
                        }
                    }
                }
            }
        }

        for (int index = 0; index < this.dynamicTextures.size(); ++index) {
            DynamicTexture texture = (DynamicTexture)this.dynamicTextures.get(index);
            // Only textures with an id above zero get this pass; their 16 by 16 image is written
            // at the origin of their own texture.
            if (texture.textureId > 0) {
                this.imageData.clear();
                this.imageData.put(texture.imageData);
                this.imageData.position(0).limit(texture.imageData.length);
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture.textureId);
                GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 16, 16, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, this.imageData);
                if (useMipmaps) {
                    for (int level = 1; level <= 4; ++level) {
                        int sourceSize = 16 >> level - 1;
                        int levelSize = 16 >> level;

                        for (int x = 0; x < levelSize; ++x) {
                            for (int y = 0; y < levelSize; ++y) {
                                int topLeft = this.imageData.getInt((x * 2 + 0 + (y * 2 + 0) * sourceSize) * 4);
                                int topRight = this.imageData.getInt((x * 2 + 1 + (y * 2 + 0) * sourceSize) * 4);
                                int bottomRight = this.imageData.getInt((x * 2 + 1 + (y * 2 + 1) * sourceSize) * 4);
                                int bottomLeft = this.imageData.getInt((x * 2 + 0 + (y * 2 + 1) * sourceSize) * 4);
                                int mixed = this.mixColors(this.mixColors(topLeft, topRight), this.mixColors(bottomRight, bottomLeft));
                                this.imageData.putInt((x + y * levelSize) * 4, mixed);
                            }
                        }

                        GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, level, 0, 0, levelSize, levelSize, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, this.imageData);
                    }
                }
            }
        }

    }

    /**
     * Averages two colours evenly with no alpha weighting: the alpha bytes are summed and halved
     * into the top byte, and the masked colour words are summed and halved below it.
     */
    private int mixColors(int first, int second) {
        return (((first & -16777216) >> 24 & 255) + ((second & -16777216) >> 24 & 255) >> 1 << 24) + ((first & 16711422) + (second & 16711422) >> 1);
    }

    // Averages two colours weighted by their alpha; fully transparent pairs stay transparent
    private int blendAlpha(int first, int second) {
        // Worked case: first alpha 255 with red 200, second alpha 0 with red 0, gives red (200 *
        // 255 + 0) / 255 = 200, so the transparent pixel adds no colour.
        int firstAlpha = (first & -16777216) >> 24 & 255;
        int secondAlpha = (second & -16777216) >> 24 & 255;
        // The result is opaque unless both inputs are fully transparent.
        int alpha = 255;
        if (firstAlpha + secondAlpha == 0) {
            // With both alphas zero the weights become 1 each, which avoids dividing by zero and
            // gives a plain average with alpha 0.
            firstAlpha = 1;
            secondAlpha = 1;
            alpha = 0;
        }

        return alpha << 24 | ((first >> 16 & 255) * firstAlpha + (second >> 16 & 255) * secondAlpha) / (firstAlpha + secondAlpha) << 16 | ((first >> 8 & 255) * firstAlpha + (second >> 8 & 255) * secondAlpha) / (firstAlpha + secondAlpha) << 8 | ((first & 255) * firstAlpha + (second & 255) * secondAlpha) / (firstAlpha + secondAlpha);
    }

    /**
     * Order: images kept by id, then mark downloaded textures unloaded so resolveTexture uploads
     * them lazily, then named textures, then cached pixel arrays.
     */
    public void reloadTextures() {
        ResourceLocator locator = this.game.resourceLocator;
        // Textures from createTexture are uploaded again from their kept images under the same
        // ids.
        Iterator idIterator = this.imageMap.getTextureIds().iterator();

        Iterator entryIterator;
        while (idIterator.hasNext()) {
            int textureId = ((Integer)idIterator.next()).intValue();
            this.uploadImage(this.imageMap.getImage(textureId), textureId);
        }

        entryIterator = this.downloadedTextures.values().iterator();

        while (entryIterator.hasNext()) {
            DownloadedTexture entry = (DownloadedTexture)entryIterator.next();
            entry.loaded = false;
        }

        // Named textures are read again with the same prefix rules as loadTexture and uploaded
        // into the ids already cached, so ids held by callers stay valid.
        Set names = this.textureIds.keySet();
        Iterator nameIterator = names.iterator();

        while (nameIterator.hasNext()) {
            String name = (String)nameIterator.next();

            try {
                BufferedImage image;
                if (name.startsWith("##")) {
                    image = this.stackFrames(this.readImage(locator.open(name.substring(2))));
                } else if (name.startsWith("%clamp%")) {
                    this.clamp = true;
                    image = this.readImage(locator.open(name.substring(7)));
                } else if (name.startsWith("%blur%")) {
                    this.blur = true;
                    image = this.readImage(locator.open(name.substring(6)));
                } else if (name.startsWith("%blurclamp%")) {
                    this.blur = true;
                    this.clamp = true;
                    image = this.readImage(locator.open(name.substring(11)));
                } else {
                    image = this.readImage(locator.open(name));
                }

                // Flags are reset only after the upload, because uploadImage reads them; the catch
                // resets them too, so a failed read leaves the old texture and default flags.
                this.uploadImage(image, ((Integer)this.textureIds.get(name)).intValue());
                this.blur = false;
                this.clamp = false;
            } catch (IOException e) {
                e.printStackTrace();
                this.blur = false;
                this.clamp = false;
            }
        }

        // Cached pixel arrays are refilled in place, so anyone holding an array sees the new
        // pixels; the new image must have no more pixels than the array holds.
        names = this.pixelCache.keySet();
        nameIterator = names.iterator();

        while (nameIterator.hasNext()) {
            String name = (String)nameIterator.next();

            try {
                BufferedImage image;
                if (name.startsWith("##")) {
                    image = this.stackFrames(this.readImage(locator.open(name.substring(2))));
                } else if (name.startsWith("%clamp%")) {
                    this.clamp = true;
                    image = this.readImage(locator.open(name.substring(7)));
                } else if (name.startsWith("%blur%")) {
                    this.blur = true;
                    image = this.readImage(locator.open(name.substring(6)));
                } else {
                    image = this.readImage(locator.open(name));
                }

                this.readPixels(image, (int[])this.pixelCache.get(name));
                this.blur = false;
                this.clamp = false;
            } catch (IOException e) {
                e.printStackTrace();
                this.blur = false;
                this.clamp = false;
            }
        }

    }

    /**
     * A missing resource (a null stream) fails as an IOException; the stream is closed whether
     * decoding returns or throws.
     */
    private BufferedImage readImage(InputStream stream) throws IOException {
        // Turning a null stream into an IOException lets callers handle a missing resource in the
        // same catch as a read failure.
        if (stream == null) {
            throw new FileNotFoundException("no such resource");
        }
        BufferedImage image;
        try {
            image = ImageIO.read(stream);
        } finally {
            stream.close();
        }
        return image;
    }

    public void bindTexture(int textureId) {
        // Negative ids, such as the -1 from resolveTexture, leave the current binding unchanged.
        if (textureId >= 0) {
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        }

    }

    /**
     * Builds a noise image sized from the sprite and registers it through createTexture, so
     * reloadTextures uploads it again.
     */
    public int createNoiseTexture(StitchedSprite sprite) {
        return this.createTexture(this.createNoiseImage(sprite));
    }

    private BufferedImage createNoiseImage(StitchedSprite sprite) {
        Random random = new Random();
        // The image is a third of the sprite's size: a 96 by 48 sprite gives 32 by 16, and labels
        // of 32 / 6 = 5 characters.
        int scale = 3;
        int width = sprite.width / scale;
        int height = sprite.height / scale;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics graphics = image.getGraphics();

        for (int y = 0; y < image.getHeight(); ++y) {
            int colorIndex = random.nextInt(3);
            graphics.setColor(colorIndex == 0 ? Color.RED : (colorIndex == 1 ? Color.GREEN : (colorIndex == 2 ? Color.CYAN : Color.YELLOW)));
            // A label is drawn only on rows 1, 11, 21 and so on, at x = 1 with that row as the
            // text baseline; other rows just change the colour.
            if (y % 10 == 1) {
                String label = this.randomLabel(random, width / 6);
                graphics.drawString(label, 1, y);
            }
        }

        graphics.dispose();
        return image;
    }

    // Mostly random noise; one time in six a centred word from the list
    private String randomLabel(Random random, int length) {
        // nextInt(6) returns 5 one time in six; the other five draws return noise of the requested
        // length.
        if (random.nextInt(6) != 5) {
            return StitchedSprite.randomNoise(length);
        }

        String label = GLITCH_WORDS[random.nextInt(GLITCH_WORDS.length)];
        // A shorter word is centred between equal runs of noise: word length 8 with length 20 pads
        // 6 on each side for 20 characters, while an odd gap such as 21 gives 6 on each side and
        // 20 in total. A word as long as length or longer is returned unpadded.
        if (label.length() < length) {
            int padding = (length - label.length()) / 2;
            label = StitchedSprite.randomNoise(padding) + label + StitchedSprite.randomNoise(padding);
        }

        return label;
    }
}
