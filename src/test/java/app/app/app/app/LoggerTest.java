/*
 * Tests MythManager, which keeps at most one Myth per MobType. Registering a second myth for a
 * type marks the first removed. Removing a type clears its slot and marks that myth removed. The
 * remaining tests check the cleanup of far-off myths run inside a myth's tick, directionVector's
 * 16-block step along the yaw, and nudge and findSpot, which move a position against the world's
 * solid blocks.
 */
package app.app.app.app;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import GameClient.GameClient.GameClient.GameClient.Myth;
import app.PlayerBase;
import app.Vector3;
import app.World;
import app.GameClient.game.entity.ErrUnfirmialMyth;

class LoggerTest {

    /** A world with stone below y 64 and air above. */
    static class FlatWorld extends World {
        @Override
        public int getBlockId(int x, int y, int z) {
            return y < 64 ? 1 : 0;
        }
    }

    @Test
    void oneMythPerType() {
        Myth first = new Myth(null);
        Myth second = new Myth(null);
        // The same type is registered twice: the second myth takes the slot and the first is
        // flagged removed.
        MythManager.register(MobType.HINGY, first);
        MythManager.register(MobType.HINGY, second);
        assertSame(second, MythManager.getMyth(MobType.HINGY));
        assertTrue(first.removed);
        assertFalse(second.removed);

        MythManager.remove(MobType.HINGY);
        assertNull(MythManager.getMyth(MobType.HINGY));
        assertTrue(second.removed);
    }

    @Test
    void killingGreenSteveEndsItsLink() {
        app.GameClient.world.gen.GreenSteveMyth greenSteve = new app.GameClient.world.gen.GreenSteveMyth(null);
        MythManager.register(MobType.GREEN_STIVE, greenSteve);
        // Registering GreenSteveMyth also sets its static instance, and removing the type sets
        // that back to null.
        assertSame(greenSteve, app.GameClient.world.gen.GreenSteveMyth.instance);
        MythManager.remove(MobType.GREEN_STIVE);
        assertNull(app.GameClient.world.gen.GreenSteveMyth.instance);
    }

    @Test
    void aMythFarFromThePlayerGoesUnlessEvil() {
        World world = new FlatWorld();
        PlayerBase player = new PlayerBase(world) { };
        // The player stands at x 0.5 and the myth at x 200.5, which puts them 200 blocks apart.
        player.setPos(0.5, 64, 0.5);
        world.addEntity(player);
        Myth myth = new ErrUnfirmialMyth(world);
        myth.world = world;
        myth.setPos(200.5, 64, 0.5);
        MythManager.register(MobType.ERR_UNFIRMIAL, myth);

        // While the myth is evil it stays registered through the tick. Once evil is false, the
        // next tick unregisters it and marks it removed.
        myth.tick();
        assertSame(myth, MythManager.getMyth(MobType.ERR_UNFIRMIAL));
        myth.evil = false;
        myth.tick();
        assertNull(MythManager.getMyth(MobType.ERR_UNFIRMIAL));
        assertTrue(myth.removed);
    }

    @Test
    void sixteenBlocksAlongTheFacing() {
        Myth entity = new Myth(null);
        entity.yaw = 0.0F;
        // All four cases fit x = 16 sin(yaw) and z = -16 cos(yaw) with y 0, so yaw 0 points to -z
        // and yaw 90 points to +x.
        assertVector(0, 0, -16, MythManager.directionVector(entity, 16));
        entity.yaw = 90.0F;
        assertVector(16, 0, 0, MythManager.directionVector(entity, 16));
        entity.yaw = 180.0F;
        assertVector(0, 0, 16, MythManager.directionVector(entity, 16));
        entity.yaw = 270.0F;
        assertVector(-16, 0, 0, MythManager.directionVector(entity, 16));
    }

    @Test
    void aSpotInsideABlockIsNudgedOneBlock() {
        World world = new FlatWorld();
        Vector3 inside = Vector3.of(0.5, 63.5, 0.5);
        // (0.5, 63.5, 0.5) lies in stone because y is below 64. With these arguments nudge moves
        // it one block along +z, to z 1.5, and it changes the given Vector3 in place. A spot in
        // air is left unchanged.
        MythManager.nudge(inside, 0, false, world);
        assertVector(0.5, 63.5, 1.5, inside);

        Vector3 inAir = Vector3.of(0.5, 70.5, 0.5);
        MythManager.nudge(inAir, 0, false, world);
        assertVector(0.5, 70.5, 0.5, inAir);
    }

    @Test
    void withoutAWorldTheSpotIsTheStart() {
        Vector3 from = Vector3.of(1, 2, 3);
        // With a null world, findSpot returns the very start object and does not search toward the
        // end point 16 blocks along z.
        assertSame(from, MythManager.findSpot(from, Vector3.of(1, 2, 19), 0, false, null));
    }

    private static void assertVector(double x, double y, double z, Vector3 v) {
        assertEquals(x, v.x, 1e-9);
        assertEquals(y, v.y, 1e-9);
        assertEquals(z, v.z, 1e-9);
    }
}
