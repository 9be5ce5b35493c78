/*
 * Holds a width and a height, and offers a static generator of random strings of letters and
 * digits drawn from one shared Random.
 */
package app.GameClient.app;

import java.util.Random;

/**
 * A glitch sprite: its size sets the size of the noise image the texture manager draws for it,
 * and randomNoise gives the noise text written over such images.
 */
public class StitchedSprite {

    /**
     * A single instance shared by every call and created without a seed.
     */
    private static final Random random = new Random();

    public int width;
    public int height;

    public StitchedSprite(int width, int height) {
        this.width = width;
        this.height = height;
    }

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /** length random letters and digits (they also serve as file names). */
    public static String randomNoise(int length) {
        StringBuilder noise = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each character is picked uniformly from the 62 letters and digits. A length of 0 or
            // less gives an empty string.
            noise.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
        }
        return noise.toString();
    }
}
