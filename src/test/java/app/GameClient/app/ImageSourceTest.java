package app.GameClient.app;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import app.GameClient.util.platform.OperatingSystem;

class ImageSourceTest {

    private static String sanitize(String name) throws Exception {
        Method m = ImageSource.class.getDeclaredMethod("sanitizeName", String.class);
        m.setAccessible(true);
        return (String) m.invoke(null, name);
    }

    @Test
    void userNameIsSanitized() throws Exception {
        assertEquals("Jane_Doe", sanitize("Jane Doe"));
        assertEquals("Ivan_Petrov", sanitize("\u0418\u0432\u0430\u043d Petrov"));
        assertEquals("abcdefghijklmnop", sanitize("abcdefghijklmnopqrst"));
        // A character outside the allowed set turns the whole name into its hash code.
        assertEquals(String.valueOf("a\u00e9b".hashCode()), sanitize("a\u00e9b"));
    }

    @Test
    void operatingSystemAndWorkingDirectoryFollowTheSystem() throws Exception {
        String os = System.getProperty("os.name");
        String home = System.getProperty("user.home");
        File dir = Files.createTempDirectory("home").toFile();
        try {
            System.setProperty("user.home", dir.getPath());
            System.setProperty("os.name", "SunOS");
            assertEquals(OperatingSystem.solaris, ImageSource.stepSize());
            assertEquals(new File(dir, ".game"), ImageSource.getWorkDir("game"));
            System.setProperty("os.name", "Mac OS X");
            assertEquals(OperatingSystem.macos, ImageSource.stepSize());
            assertEquals(new File(dir, "Library/Application Support/game"), ImageSource.getWorkDir("game"));
            System.setProperty("os.name", "Plan 9");
            assertEquals(OperatingSystem.unknown, ImageSource.stepSize());
            assertEquals(new File(dir, "game"), ImageSource.getWorkDir("game"));
        } finally {
            System.setProperty("os.name", os);
            System.setProperty("user.home", home);
        }
    }

    @Test
    void aNumberedSoundIsFoundByItsGroupName() {
        GameWindow game = new GameWindow(null, null, null, 854, 480, false, null);
        game.Clipboard = new app.Options(game);
        game.ColorSource("sound/random/click1.ogg", new File("click1.ogg"));
        assertEquals("random/click1.ogg", game.AudioLoader.playSound("random.click", 1.0F, 1.0F).name);
        assertNull(game.AudioLoader.playSound("random.door", 1.0F, 1.0F));
    }
}
