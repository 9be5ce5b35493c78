/*
 * Checks that every MobType falls in exactly one of the low, mid and rare light bands, and pins
 * one known type to each band.
 */
package app.app.app.app;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MobTypeTest {

    @Test
    void lightBandsDoNotOverlap() {
        for (MobType type : MobType.values()) {
            int bands = (type.isLow() ? 1 : 0) + (type.isMid() ? 1 : 0) + (type.isRare() ? 1 : 0);
            assertEquals(1, bands, type.name());
        }
        assertTrue(MobType.WHITE_ENDERMAN.isLow());
        assertTrue(MobType.ACCOUNT671.isMid());
        assertTrue(MobType.HEROBRINE.isRare());
    }
}
