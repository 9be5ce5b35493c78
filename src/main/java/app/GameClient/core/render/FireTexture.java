package app.GameClient.core.render;

import app.DynamicTexture;
import app.app.app.app.Block;

public class FireTexture extends DynamicTexture {

	protected float[] heat = new float[16 * 16];
    protected float[] nextHeat = new float[16 * 16];
    protected float[] glow = new float[16 * 16];
    protected float[] glowRate = new float[16 * 16];
    private int ticks = 0;

    public FireTexture() {
        super(Block.fire.textureIndex + 1);
        tileCount = 2;
    }

    @Override
    public void prepare() {
        ticks++;

        float blurFactor;
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                blurFactor = 0.0F;
                // Sum the pixel with the two rows above it (wrapping)
                for (int iy = y - 2; iy <= y; iy++) {
                    // For y = 0, iy runs -2..0 and & 0xF maps it to rows 14, 15, 0.
                    blurFactor += this.heat[ (x & 0xF)
                            +  (iy & 0xF) * 16];
                }

                // Dividing by 3.2 rather than 3 makes heat fade: three values of 1.0 give 0.9375.
                this.nextHeat[x + y * 16] =
                        (blurFactor / 3.2F + this.glow[x + y * 16] * 0.8F);
            }
        }

        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                this.glow[x + y * 16] += this.glowRate[x +
                                                                y * 16] * 0.05F;
                // glow never goes below zero, while glowRate keeps dropping 0.3 per tick
                // until a 20% chance resets it to 0.5.
                if (this.glow[x + y * 16] < 0.0F) {
                    this.glow[x + y * 16] = 0.0F;
                }
                this.glowRate[x + y * 16] -= 0.3F;

                 if (Math.random() < 0.2) {
                     this.glowRate[x + y * 16] = 0.5F;
                 }
            }

        }

        // Swap the current and next buffers
        float[] swap = this.nextHeat;
        // After the swap, heat holds the new frame and the old array is reused next tick, so
        // nothing is allocated per frame.
        this.nextHeat = this.heat;
        this.heat = swap;
        float color;


        for (int pixel = 0; pixel < 16 * 16; pixel++) {
            // Subtraction binds tighter than &, so the index stays in 0..255 and the image shifts
            // one row per tick.
            color = this.heat[pixel - ticks * 16 & 0xFF];
            if (color > 1.0F) {
                color = 1.0F;
            }
            if (color < 0.0F) {
                color = 0.0F;
            }
            // Example: color 0.5 gives 0.25, so red 40, green 66, alpha 158.
            float colorSquared = color * color;
            int red = (int)(32.0F + colorSquared * 32.0F);
            int green = (int)(50.0F + colorSquared * 64.0F);
            int blue = 255;
            int alpha = (int)(146.0F + colorSquared * 50.0F);


            if (grayscale) {
                // All three mixes use the old red, green and blue, since these are reassigned only
                // afterwards; each result stays at or below 255.
                int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
                int mixedGreen = (red * 30 + green * 70) / 100;
                int mixedBlue = (red * 30 + blue * 70) / 100;
                red = mixedRed;
                green = mixedGreen;
                blue = mixedBlue;
            }

            // Four bytes per pixel, in the order red, green, blue, alpha; values above 127 become
            // negative bytes but keep their low 8 bits.
            imageData[pixel * 4 + 0] = (byte)red;

            imageData[pixel * 4 + 1] = (byte)green;

            imageData[pixel * 4 + 2] = (byte)blue;

            imageData[pixel * 4 + 3] = (byte)alpha;
        }
    }
}
