/*
 * Stacks two zoom layers over a parent that draws values 0 to 3 from per-position seeds. It checks
 * that the same world seed gives the same grid and that zooming yields only values the parent can
 * produce.
 */
package app.GameClient.world.gen;

import static org.junit.jupiter.api.Assertions.*;

import app.SeededNoiseSource;

import org.junit.jupiter.api.Test;

class BiomeZoomTest {

    // A parent layer of values 0 to 3 from its own seeded draws.
    static SeededNoiseSource base() {
        return new SeededNoiseSource(1L) {
            @Override
            public int[] getInts(int x, int z, int w, int h) {
                int[] out = new int[w * h];
                for (int j = 0; j < h; j++)
                    for (int i = 0; i < w; i++) {
                        // Seeding from the cell's position before every draw makes each value
                        // depend only on that position and the seeds, not on the order in which
                        // cells are read.
                        initChunkSeed(x + i, z + j);
                        out[i + j * w] = nextInt(4);
                    }
                return out;
            }
        };
    }

    static int[] layers(long seed) {
        // The outer zoom wraps BiomeZoom, which wraps the parent; initWorldSeed on the outer layer
        // is the only world-seeding call the test makes.
        SeededNoiseSource layer = new ZoomNoiseSource(2001L, new BiomeZoom(2000L, base()));
        layer.initWorldSeed(seed);
        // The window spans negative and positive x. The result is copied so that the array held
        // from one call cannot be changed by a later call.
        return layer.getInts(-20, 13, 24, 24).clone();
    }

    @Test
    void zoomLayersAreDeterministicAndKeepTheParentsValues() {
        int[] a = layers(7L);
        assertArrayEquals(a, layers(7L));
        for (int v : a)
            assertTrue(v >= 0 && v < 4, "value " + v);
    }
}
