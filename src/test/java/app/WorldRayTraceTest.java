package app;

import static org.junit.jupiter.api.Assertions.*;

import app.GameClient.graphics.engine.RayHit;

import org.junit.jupiter.api.Test;

class WorldRayTraceTest {

    /** Solid ground below y 64 and a wall at x 5, air elsewhere. */
    static class WallWorld extends World {
        @Override
        public boolean isSolid(int x, int y, int z) {
            return y < 64 || x == 5;
        }
    }

    @Test
    void lookingStraightDownHitsTheTopOfTheBlockUnderTheFeet() {
        RayHit hit = new WallWorld().rayTrace(Vector3.of(0.5D, 65.62D, 0.5D), Vector3.of(0.5D, 61.62D, 0.5D));
        assertNotNull(hit);
        assertEquals(0, hit.x);
        assertEquals(63, hit.y);
        assertEquals(0, hit.z);
        assertEquals(1, hit.face);
        assertEquals(64.0D, hit.hitPos.y, 1.0E-9);
    }

    @Test
    void aLineAlongXEntersTheWallByItsWestFace() {
        RayHit hit = new WallWorld().rayTrace(Vector3.of(2.5D, 65.5D, -0.5D), Vector3.of(6.5D, 65.5D, -0.5D));
        assertNotNull(hit);
        assertEquals(5, hit.x);
        assertEquals(65, hit.y);
        assertEquals(-1, hit.z);
        assertEquals(4, hit.face);
        assertEquals(5.0D, hit.hitPos.x, 1.0E-9);
    }

    @Test
    void aSlantingLineFindsTheFirstBlockAndTheFaceItCrossedLast() {
        // From above and west of the wall, going east and down: it reaches x 5 at y 64.5, before
        // the ground.
        RayHit hit = new WallWorld().rayTrace(Vector3.of(3.5D, 65.5D, 0.5D), Vector3.of(6.5D, 63.5D, 0.5D));
        assertNotNull(hit);
        assertEquals(5, hit.x);
        assertEquals(64, hit.y);
        assertEquals(4, hit.face);
        // Going west and down from the wall's east side, it meets the ground first.
        hit = new WallWorld().rayTrace(Vector3.of(7.2D, 64.5D, 0.5D), Vector3.of(5.2D, 62.5D, 0.5D));
        assertNotNull(hit);
        assertEquals(6, hit.x);
        assertEquals(63, hit.y);
        assertEquals(1, hit.face);
    }

    @Test
    void aClearOrZeroLengthLineHitsNothing() {
        assertNull(new WallWorld().rayTrace(Vector3.of(0.5D, 66.5D, 0.5D), Vector3.of(3.5D, 64.5D, 2.5D)));
        assertNull(new WallWorld().rayTrace(Vector3.of(0.5D, 66.5D, 0.5D), Vector3.of(0.5D, 66.5D, 0.5D)));
    }
}
