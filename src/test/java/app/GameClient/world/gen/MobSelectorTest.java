/*
 * Samples the mob selector repeatedly. Picks with exclusions never return an excluded type or
 * UNDEFINED, and a pool that is empty or wholly excluded gives UNDEFINED. The rare, mid and low
 * picks stay within their bands.
 */
package app.GameClient.world.gen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import app.app.app.app.MobType;

class MobSelectorTest {

    @Test
    void excludedTypesAreNeverPicked() {
        // Two hundred draws make a wrong pick likely to show, though they cannot prove it
        // impossible.
        for (int i = 0; i < 200; i++) {
            MobType type = MobSelector.pickSpawnable(MobType.HEROBRINE, MobType.NULL);
            assertNotEquals(MobType.HEROBRINE, type);
            assertNotEquals(MobType.NULL, type);
            assertNotEquals(MobType.UNDEFINED, type);
        }
    }

    @Test
    void excludingTheWholePoolGivesUndefined() {
        // pickFrom takes the exclusions as trailing arguments; an empty pool with no exclusions
        // still gives UNDEFINED.
        assertEquals(MobType.UNDEFINED, MobSelector.pickFrom(List.of(MobType.DANIEN), MobType.DANIEN));
        assertEquals(MobType.UNDEFINED, MobSelector.pickFrom(List.of()));
    }

    @Test
    void bandsHoldTheirTypesOnly() {
        for (int i = 0; i < 200; i++) {
            assertTrue(MobSelector.pickRare().isRare());
            assertTrue(MobSelector.pickMid().isMid());
            assertTrue(MobSelector.pickLow().isLow());
        }
    }
}
