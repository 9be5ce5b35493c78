/*
 * Checks the directory filter's name pattern, which accepts one or two lowercase letters or
 * digits. It also checks that accept requires the file to be a directory as well as matching the
 * pattern.
 */
package app.GameClient.app.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DirectoryNameFilterTest {

    @Test
    void patternTakesOneOrTwoLowerCaseLettersOrDigits() {
        for (String name : new String[] { "a", "0", "0f", "zz" }) {
            assertTrue(DirectoryNameFilter.pattern.matcher(name).matches(), name);
        }
        // The empty name, an uppercase letter, mixed case, three characters and punctuation are
        // all rejected.
        for (String name : new String[] { "", "A", "aB", "abc", "a-", "_" }) {
            assertFalse(DirectoryNameFilter.pattern.matcher(name).matches(), name);
        }
    }

    @Test
    void acceptsOnlyDirectoriesWithAMatchingName(@TempDir Path dir) throws IOException {
        DirectoryNameFilter filter = new DirectoryNameFilter(new ConstructorMarker());
        File good = dir.resolve("4e").toFile();
        File bad = dir.resolve("level").toFile();
        // This is a regular file named "c"; its one-letter name matches the pattern, so only the
        // directory check can reject it.
        File plain = dir.resolve("ab").resolve("c").toFile();
        assertTrue(good.mkdir() && bad.mkdir());
        // The parent "ab" must exist before the file inside it can be created.
        assertTrue(new File(dir.toFile(), "ab").mkdir() && plain.createNewFile());
        assertTrue(filter.accept(good));
        assertFalse(filter.accept(bad));
        assertFalse(filter.accept(plain));
    }
}
