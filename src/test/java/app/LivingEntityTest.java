package app;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LivingEntityTest {

    /** Solid ground below y 64, air above. */
    static class FloorWorld extends World {
        @Override
        public int getBlockId(int x, int y, int z) {
            return 0;
        }

        @Override
        public boolean isSolid(int x, int y, int z) {
            return y < 64;
        }
    }

    @Test
    void bodyOnTheGroundWalksWhileTheFloorHoldsItUp() {
        LivingEntity walker = new LivingEntity(new FloorWorld()) {
        };
        walker.setPos(0.5D, 64.0D, 0.5D);
        walker.onGround = true;
        walker.forwardSpeed = 1.0F;

        for (int i = 0; i < 20; i++) {
            walker.onUpdate();
        }

        double moved = Math.abs(walker.stepDistance - 0.5D) + Math.abs(walker.posZ - 0.5D);
        assertTrue(moved > 3.0D && moved < 5.0D, "moved " + moved);
        assertEquals(64.0D, walker.boundingBox.minY, 1.0E-9);
        assertTrue(walker.onGround);
    }
}
