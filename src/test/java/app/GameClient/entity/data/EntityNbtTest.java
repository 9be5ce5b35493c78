/*
 * Saves an arrow's state into a compound tag and loads it into a fresh arrow, once directly and
 * once through a named binary write and read. It checks position, velocity, rotation, fall
 * distance, fire and air ticks and the ground flag.
 */
package app.GameClient.entity.data;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.jupiter.api.Test;

import app.Arrow;
import app.CompoundTag;
import app.Tag;
import app.World;

class EntityNbtTest {

    @Test
    void positionAndMotionSurviveARoundTrip() {
        // Each arrow gets its own world, so nothing the loaded arrow shows can come from world
        // state shared with the saved one.
        Arrow saved = new Arrow(new World());
        saved.setPos(1.5D, 70.25D, -3.5D);
        saved.velocityX = 0.1D;
        saved.velocityY = -0.2D;
        saved.velocityZ = 0.3D;
        CompoundTag tag = new CompoundTag();
        // writeToTag fills the given tag in place, and that same object is read back with no
        // serialisation in between.
        saved.writeToTag(tag);

        Arrow loaded = new Arrow(new World());
        loaded.readFromTag(tag);

        assertEquals(1.5D, loaded.posX);
        assertEquals(70.25D, loaded.posY);
        assertEquals(-3.5D, loaded.posZ);
        assertEquals(0.1D, loaded.velocityX);
        assertEquals(-0.2D, loaded.velocityY);
        assertEquals(0.3D, loaded.velocityZ);
    }

    @Test
    void rotationFallFireAirAndGroundSurviveAWrittenTag() throws Exception {
        Arrow saved = new Arrow(new World());
        saved.setPos(2.0D, 65.0D, 3.0D);
        saved.yaw = 45.0F;
        saved.pitch = -10.0F;
        saved.fallDistance = 2.5F;
        saved.fireTicks = 120;
        saved.airTicks = 250;
        saved.onGround = true;
        CompoundTag tag = new CompoundTag();
        saved.writeToTag(tag);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The second test writes the tag under the name "Entity" and parses it back, so the values
        // must survive the binary form, not only the in-memory tag.
        Tag.writeNamed(tag, "Entity", new DataOutputStream(bytes));

        // readNamed returns the base tag type; the cast holds because a compound tag was written.
        CompoundTag read = (CompoundTag) Tag.readNamed(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        Arrow loaded = new Arrow(new World());
        loaded.readFromTag(read);

        assertEquals(65.0D, loaded.posY);
        assertEquals(45.0F, loaded.yaw);
        assertEquals(-10.0F, loaded.pitch);
        assertEquals(2.5F, loaded.fallDistance);
        assertEquals(120, loaded.fireTicks);
        assertEquals(250, loaded.airTicks);
        assertTrue(loaded.onGround);
    }
}
