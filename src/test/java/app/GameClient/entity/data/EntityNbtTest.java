package app.GameClient.entity.data;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.Arrow;
import app.CompoundTag;
import app.World;

class EntityNbtTest {

    @Test
    void positionAndMotionSurviveARoundTrip() {
        Arrow saved = new Arrow(new World());
        saved.setPos(1.5D, 70.25D, -3.5D);
        saved.velocityX = 0.1D;
        saved.velocityY = -0.2D;
        saved.velocityZ = 0.3D;
        CompoundTag tag = new CompoundTag();
        saved.writeToTag(tag);

        Arrow loaded = new Arrow(new World());
        loaded.readFromTag(tag);

        assertEquals(1.5D, loaded.stepDistance);
        assertEquals(70.25D, loaded.Canvas2);
        assertEquals(-3.5D, loaded.posZ);
        assertEquals(0.1D, loaded.velocityX);
        assertEquals(-0.2D, loaded.velocityY);
        assertEquals(0.3D, loaded.velocityZ);
    }
}
