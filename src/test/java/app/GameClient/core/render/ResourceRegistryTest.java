package app.GameClient.core.render;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;

import app.Resource;

class ResourceRegistryTest {

    @Test
    void numberedVariantsShareAGroupAndTargetPicksTheNth() {
        ResourceRegistry registry = new ResourceRegistry();
        Resource one = registry.ColorSource("rain/drop1.ogg", new File("drop1.ogg"));
        Resource two = registry.ColorSource("rain/drop2.ogg", new File("drop2.ogg"));
        Resource wind = registry.ColorSource("wind.ogg", new File("wind.ogg"));
        assertEquals(3, registry.ColorSource);
        assertEquals("rain/drop2.ogg", two.name);
        for (int i = 0; i < 20; i++) {
            Resource picked = registry.ColorSource("rain.drop");
            assertTrue(picked == one || picked == two);
        }
        assertSame(wind, registry.ColorSource("wind"));
        assertSame(one, registry.ColorSource("%TARGET1%rain.drop"));
        assertSame(two, registry.ColorSource("%TARGET2%rain.drop"));
        assertSame(two, registry.ColorSource("rain.drop%TARGET2%"));
        assertNull(registry.ColorSource("thunder"));
        assertNotNull(registry.ColorSource());
    }

    @Test
    void withoutDigitTrimmingEachVariantIsItsOwnGroup() {
        ResourceRegistry registry = new ResourceRegistry();
        registry.bounceCount = false;
        Resource one = registry.ColorSource("rain/drop1.ogg", new File("drop1.ogg"));
        assertSame(one, registry.ColorSource("rain.drop1"));
        assertNull(registry.ColorSource("rain.drop"));
        assertNull(new ResourceRegistry().ColorSource());
    }
}
