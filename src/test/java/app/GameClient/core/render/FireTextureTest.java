/*
 * Drives the fire animation's heat step directly: it fills the heat and glow arrays, calls prepare
 * once, then checks the new heat values and the RGBA bytes written for the first pixel, in normal
 * and in grayscale mode.
 */
package app.GameClient.core.render;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import app.app.app.app.Block;

class FireTextureTest {

    @Test
    void heatStepAveragesTheRowsBelowAndFades() {
        FireTexture fire = new FireTexture();
        // The texture starts on the tile just after the fire block's own and spans two tiles.
        assertEquals(Block.fire.textureIndex + 1, fire.tileIndex);
        assertEquals(2, fire.tileCount);
        // Uniform heat gives every cell the same neighbourhood, so one expected value covers the
        // whole array.
        Arrays.fill(fire.heat, 1.0F);
        fire.prepare();
        // Three rows of 1.0 over 3.2, with no fuel: 0.9375 everywhere.
        for (float h : fire.heat) {
            assertEquals(0.9375F, h, 1e-6F);
        }
        // 0.9375 squared is 0.87890625: red 60, green 106, blue 255, alpha 189.
        assertEquals(60, fire.imageData[0] & 255);
        assertEquals(106, fire.imageData[1] & 255);
        assertEquals(255, fire.imageData[2] & 255);
        assertEquals(189, fire.imageData[3] & 255);
    }

    @Test
    void fuelAddsToTheHeatAndTheColourIsClamped() {
        FireTexture fire = new FireTexture();
        Arrays.fill(fire.heat, 1.0F);
        Arrays.fill(fire.glow, 0.5F);
        fire.prepare();
        // With glow 0.5 in every cell, cell 17 gains 0.4 over the unfuelled 0.9375, which takes it
        // above 1.
        assertEquals(0.9375F + 0.4F, fire.heat[17], 1e-6F);
        // Heat above 1 is drawn as 1: red 64, green 114, alpha 196.
        assertEquals(64, fire.imageData[0] & 255);
        assertEquals(114, fire.imageData[1] & 255);
        assertEquals(196, fire.imageData[3] & 255);
        // Both arrays are filled again because the previous prepare changed them; grayscale mode
        // then merges the clamped colour into a single gray value.
        fire.grayscale = true;
        Arrays.fill(fire.heat, 1.0F);
        Arrays.fill(fire.glow, 0.5F);
        fire.prepare();
        // Anaglyph: (64*30 + 114*59 + 255*11) / 100 = 114.
        assertEquals(114, fire.imageData[0] & 255);
    }
}
