/*
 * Registers sound files by path and checks the lookup rules. Slashes become dots, and the
 * extension and trailing digits are dropped, so numbered files share a group. A plain name picks a
 * random member of its group, and a %TARGETn% marker at either end picks the nth registered
 * member.
 */
package app.GameClient.core.render;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;

import app.Resource;

class ResourceRegistryTest {

    @Test
    void numberedVariantsShareAGroupAndTargetPicksTheNth() {
        ResourceRegistry registry = new ResourceRegistry();
        Resource one = registry.addResource("rain/drop1.ogg", new File("drop1.ogg"));
        Resource two = registry.addResource("rain/drop2.ogg", new File("drop2.ogg"));
        Resource wind = registry.addResource("wind.ogg", new File("wind.ogg"));
        assertEquals(3, registry.resourceCount);
        assertEquals("rain/drop2.ogg", two.name);
        // Repeated draws check that a random pick never leaves the group; twenty draws do not
        // prove that both members can be reached.
        for (int i = 0; i < 20; i++) {
            Resource picked = registry.getResource("rain.drop");
            assertTrue(picked == one || picked == two);
        }
        assertSame(wind, registry.getResource("wind"));
        // Target numbers count from one in registration order: TARGET1 gives drop1 and TARGET2
        // gives drop2.
        assertSame(one, registry.getResource("%TARGET1%rain.drop"));
        assertSame(two, registry.getResource("%TARGET2%rain.drop"));
        assertSame(two, registry.getResource("rain.drop%TARGET2%"));
        // An unknown name gives null rather than an exception.
        assertNull(registry.getResource("thunder"));
        assertNotNull(registry.getRandomResource());
    }

    @Test
    void withoutDigitTrimmingEachVariantIsItsOwnGroup() {
        ResourceRegistry registry = new ResourceRegistry();
        // With grouping off the digit stays in the key, so only the full "rain.drop1" matches; an
        // empty registry has nothing to return at random.
        registry.groupVariants = false;
        Resource one = registry.addResource("rain/drop1.ogg", new File("drop1.ogg"));
        assertSame(one, registry.getResource("rain.drop1"));
        assertNull(registry.getResource("rain.drop"));
        assertNull(new ResourceRegistry().getRandomResource());
    }
}
