/*
 * Checks that extracting a classpath resource copies its bytes into a "temp" folder under the
 * cache directory, named by the resource path with slashes turned into dots. A missing resource
 * still yields an existing, empty file.
 */
package app.GameClient.model.render;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import app.GameClient.app.Game;

class ResourceExtractorTest {

    @Test
    void resourceIsCopiedIntoTheTempFolderUnderAFlatName() throws Exception {
        File target = ResourceExtractor.extract("/lang/en_US.lang");
        // "/lang/en_US.lang" becomes ".lang.en_US.lang", so the leading slash turns into a leading
        // dot.
        assertEquals(new File(new File(Game.getCacheDir(), "temp"), ".lang.en_US.lang"), target);
        assertArrayEquals(ResourceExtractorTest.class.getResourceAsStream("/lang/en_US.lang").readAllBytes(), Files.readAllBytes(target.toPath()));
    }

    @Test
    void absentResourceGivesAnEmptyTarget() {
        File target = ResourceExtractor.extract("/no/such/resource.bin");
        assertEquals(".no.such.resource.bin", target.getName());
        // An absent resource raises no exception; the target is created with length zero.
        assertTrue(target.exists());
        assertEquals(0L, target.length());
    }
}
