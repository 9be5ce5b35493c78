/*
 * Tests the collision handling of Entity.moveEntity against BlockWorld, whose only solid blocks
 * are the coordinates put in. The world starts with a 6 by 6 floor at y 63. Body is a minimal
 * Entity used to run the wall, step and sneak cases, and its noClip argument sets
 * slidesAlongBlocks. The last test drives a mount and its rider through World.tick and checks that
 * the rider's yaw follows the mount's by at most ten degrees per tick.
 */
package app.app.app.app;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import app.CompoundTag;
import app.World;
import app.GameClient.GameClient.GameClient.WhiteEndermanMyth;

class EntityMoveTest {

    /** A world whose solid blocks are the ones put in: a floor at y 63 under x and z -2 to 3. */
    static class BlockWorld extends World {
        /**
         * Keys are "x,y,z" strings, and the set holds only what put added, so every other cell
         * counts as not solid.
         */
        final Set<String> solid = new HashSet<>();

        /**
         * The floor covers x and z from -2 to 3 inclusive, which is 36 blocks whose top face is y
         * 64, so the floor's edge in +x is at x 4.0.
         */
        BlockWorld() {
            for (int x = -2; x <= 3; x++) {
                for (int z = -2; z <= 3; z++) {
                    put(x, 63, z);
                }
            }
        }

        void put(int x, int y, int z) {
            solid.add(x + "," + y + "," + z);
        }

        @Override
        public boolean isSolid(int x, int y, int z) {
            return solid.contains(x + "," + y + "," + z);
        }
    }

    /** A 0.6 x 1.8 body standing at (0.5, 64, 0.5), feet on the floor. */
    static class Body extends Entity {
        Body(World world, boolean noClip) {
            super(world);
            // The step and sneak tests pass true here; the wall and rider tests pass false.
            this.slidesAlongBlocks = noClip;
            setPos(0.5D, 64.0D, 0.5D);
        }

        void sneak() {
            // Flag 1 set to true is what sneakingStopsAtTheFloorEdge relies on to stop at the
            // edge.
            setFlag(1, true);
        }

        @Override
        protected void initialize() {
        }

        @Override
        protected boolean makesStepSounds() {
            return false;
        }

        @Override
        protected void writeExtra(CompoundTag tag) {
        }

        @Override
        protected void readExtra(CompoundTag tag) {
        }
    }

    @Test
    void wallStopsTheMoveAtItsFace() {
        BlockWorld world = new BlockWorld();
        // These two blocks at x 1, y 64 and y 65, make a wall as tall as the 1.8-high body, so it
        // cannot be stepped over.
        world.put(1, 64, 0);
        world.put(1, 65, 0);
        Body body = new Body(world, false);
        body.velocityX = 1.0D;

        body.moveEntity(1.0D, 0.0D, 0.0D);

        // The body starts at x 0.5 with half-width 0.3, so its maxX is 0.8. The wall face at 1.0
        // allows only 0.2 of the requested 1.0, which leaves posX at 0.7.
        assertEquals(1.0D, body.boundingBox.maxX, 1.0E-9);
        assertEquals(0.7D, body.posX, 1.0E-6);
        assertTrue(body.collidedHorizontally);
        // velocityX was set to 1.0 before the move; hitting the wall clears it to 0.
        assertEquals(0.0D, body.velocityX);
    }

    @Test
    void stepIsClimbedWithinBounceStrength() {
        BlockWorld world = new BlockWorld();
        // This single block at x 1, y 64 is a step one block high, and it is within the stepHeight
        // of 1.0 set below.
        world.put(1, 64, 0);
        Body body = new Body(world, true);
        body.onGround = true;
        body.stepHeight = 1.0F;

        body.moveEntity(1.0D, 0.0D, 0.0D);

        // The body climbs onto the step's top face at y 65, and the whole x move goes through: 0.5
        // + 1.0 = 1.5.
        assertEquals(65.0D, body.boundingBox.minY, 1.0E-9);
        assertEquals(65.0D, body.posY, 1.0E-9);
        assertEquals(1.5D, body.posX, 1.0E-9);
    }

    @Test
    void theWhiteEndermanStepsUpAWholeBlock() {
        BlockWorld world = new BlockWorld();
        world.put(1, 64, 0);
        WhiteEndermanMyth enderman = new WhiteEndermanMyth(world);
        enderman.world = world;
        enderman.setPos(0.5D, 64.0D, 0.5D);
        enderman.onGround = true;

        // No stepHeight is set on the enderman, so its own default must already reach a whole
        // block for minY to end at 65.
        enderman.moveEntity(1.0D, 0.0D, 0.0D);

        assertEquals(65.0D, enderman.boundingBox.minY, 1.0E-9);
    }

    @Test
    void sneakingStopsAtTheFloorEdge() {
        BlockWorld world = new BlockWorld();
        Body body = new Body(world, true);
        body.onGround = true;
        body.sneak();

        // Unchecked, a 5-block move from x 0.5 would end at 5.5, well past the floor's edge at
        // 4.0.
        body.moveEntity(5.0D, 0.0D, 0.0D);

        // Sneaking leaves minX still over the floor (below 4) while posX has passed 4, so the 0.3
        // half-width hangs over the edge. minY staying at 64 shows the body did not drop.
        assertTrue(body.boundingBox.minX < 4.0D);
        assertTrue(body.posX > 4.0D);
        assertEquals(64.0D, body.boundingBox.minY, 1.0E-9);
    }

    @Test
    void aRiderSitsOnItsMountAndTurnsAfterItAtMostTenDegreesATick() {
        World world = new BlockWorld();
        // After its normal update, this mount turns another 30 degrees on each update.
        Body mount = new Body(world, false) {
            @Override
            public void onUpdate() {
                super.onUpdate();
                yaw += 30.0F;
            }
        };
        Body rider = new Body(world, false);
        world.addEntity(mount);
        world.addEntity(rider);
        rider.setRidingEntity(mount);
        world.tick();
        // The mount gains 30 degrees of yaw per tick, but the rider reaches only 10 after the
        // first tick and 20 after the second, so it turns at most ten degrees per tick.
        assertEquals(10.0F, rider.yaw);
        assertTrue(rider.posY > mount.posY);
        world.tick();
        assertEquals(20.0F, rider.yaw);
    }
}
