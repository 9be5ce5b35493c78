/*
 * Tests Game's static helpers and GameWindow behaviour: name sanitizing, OS detection and work
 * directory from system properties, swapping System.out and back, re-extracting natives after a
 * failed start, finding numbered sounds by group name, and breaking blocks with a held button.
 * Private members are reached by reflection. Every test that changes global state (system
 * properties, the cached directory) restores it in a finally block, so later tests see the JVM as
 * before.
 */
package app.GameClient.app;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import app.World;
import app.app.app.app.Block;
import app.GameClient.GameClient.app.PlayerEntity;
import app.GameClient.GameClient.app.PlayerEntityTest;
import app.GameClient.graphics.engine.ParticleManager;
import app.GameClient.graphics.engine.RayHit;
import app.GameClient.util.platform.OperatingSystem;
import GameClient.client.engine.NativesExtractor;

class GameTest {

    /**
     * sanitizeName is private and static, so it is invoked with a null receiver.
     */
    private static String sanitize(String name) throws Exception {
        Method m = Game.class.getDeclaredMethod("sanitizeName", String.class);
        m.setAccessible(true);
        return (String) m.invoke(null, name);
    }

    @Test
    void userNameIsSanitized() throws Exception {
        // A space becomes an underscore.
        assertEquals("Jane_Doe", sanitize("Jane Doe"));
        // The escaped letters come back as the Latin "Ivan", with the space again turned into an
        // underscore.
        assertEquals("Ivan_Petrov", sanitize("\u0418\u0432\u0430\u043d Petrov"));
        // Names are cut to 16 characters: 20 letters go in, and "a" through "p" come out.
        assertEquals("abcdefghijklmnop", sanitize("abcdefghijklmnopqrst"));
        // A character outside the allowed set turns the whole name into its hash code.
        assertEquals(String.valueOf("a\u00e9b".hashCode()), sanitize("a\u00e9b"));
    }

    @Test
    void operatingSystemAndWorkingDirectoryFollowTheSystem() throws Exception {
        String os = System.getProperty("os.name");
        String home = System.getProperty("user.home");
        // user.home is pointed at a fresh temporary directory, so getWorkDir's result can be
        // compared with exact paths.
        File dir = Files.createTempDirectory("home").toFile();
        try {
            System.setProperty("user.home", dir.getPath());
            // "SunOS" maps to solaris, whose work directory is the name with a leading dot
            // directly in home.
            System.setProperty("os.name", "SunOS");
            assertEquals(OperatingSystem.solaris, Game.getOs());
            assertEquals(new File(dir, ".game"), Game.getWorkDir("game"));
            // On macos the folder sits under Library/Application Support and has no leading dot.
            System.setProperty("os.name", "Mac OS X");
            assertEquals(OperatingSystem.macos, Game.getOs());
            assertEquals(new File(dir, "Library/Application Support/game"), Game.getWorkDir("game"));
            // An unrecognised name gives unknown, and the folder is the plain name in home.
            System.setProperty("os.name", "Plan 9");
            assertEquals(OperatingSystem.unknown, Game.getOs());
            assertEquals(new File(dir, "game"), Game.getWorkDir("game"));
        } finally {
            // Both properties are restored whatever happened, so the rest of the run sees the real
            // system.
            System.setProperty("os.name", os);
            System.setProperty("user.home", home);
        }
    }

    @Test
    void restoreOutGivesBackTheOutputThatRedirectOutputReplaced() {
        PrintStream out = System.out;
        // redirectOutput swaps in another stream; restoreOut must put back the very same object,
        // which assertSame checks by identity.
        Game.redirectOutput();
        assertNotSame(out, System.out);
        Game.restoreOut();
        assertSame(out, System.out);
    }

    @Test
    void nativesThatFailedToUnpackAreUnpackedOnTheNextStart() throws Exception {
        // The current cachedDir value is saved so it can be put back afterwards.
        Field cacheDir = Game.class.getDeclaredField("cachedDir");
        cacheDir.setAccessible(true);
        Object cached = cacheDir.get(null);
        // extractNatives is private and static on NativesExtractor, and it takes the natives
        // folder.
        Method extract = NativesExtractor.class.getDeclaredMethod("extractNatives", File.class);
        extract.setAccessible(true);
        // natives is a subfolder of a new temporary directory, and that temporary directory
        // becomes cachedDir.
        File natives = new File(Files.createTempDirectory("data").toFile(), "natives");
        File library = new File(natives, "liblwjgl.so");
        File archive = new File(natives, "natives_linux.zip");
        try {
            cacheDir.set(null, natives.getParentFile());
            // A failed start left its copy of the archive, and a folder where the library goes
            // makes its write fail.
            library.mkdirs();
            archive.createNewFile();
            // The first run fails because the library path is a directory; reflection wraps the
            // failure in InvocationTargetException.
            assertThrows(InvocationTargetException.class, () -> extract.invoke(null, natives));
            // Removing the folder lets the next run succeed, even though the leftover archive is
            // still present.
            library.delete();
            extract.invoke(null, natives);
            // After the second run the library is a non-empty file and the leftover archive is
            // gone.
            assertTrue(library.isFile() && library.length() > 0);
            assertFalse(archive.exists());
        } finally {
            // The original cache directory is restored even when an assertion above fails.
            cacheDir.set(null, cached);
        }
    }

    @Test
    void aNumberedSoundIsFoundByItsGroupName() {
        GameWindow game = new GameWindow(null, null, null, 854, 480, false, null);
        game.ingameGui = new app.IngameGui(game);
        // The sound is installed under a name with a trailing number, click1.
        game.installResource("sound/random/click1.ogg", new File("click1.ogg"));
        // The dot in "random.click" maps to a folder, and the numbered file is found under that
        // group; the result's name is the path below sound/.
        assertEquals("random/click1.ogg", game.soundManager.playSound("random.click", 1.0F, 1.0F).name);
        // No door sound is installed, so the lookup gives null.
        assertNull(game.soundManager.playSound("random.door", 1.0F, 1.0F));
    }

    @Test
    void aHeldButtonBreaksABlockEachHitDelayAndNoBedrockInSurvival() throws Exception {
        // The game comes from PlayerEntityTest's shared builder.
        GameWindow game = PlayerEntityTest.game();
        World world = new World();
        game.playerController.setWorld(world);
        game.player = new PlayerEntity(game, world, new app.Session("Player", "-"), 0);
        game.particleManager = new ParticleManager(world, null);
        world.setBlock(0, 100, 0, Block.stone.id);
        world.setBlock(0, 101, 0, Block.stone.id);
        world.setBlock(0, 99, 0, Block.bedrock.id);
        game.objectMouseOver = new RayHit(0, 101, 0, 1);
        // The first click breaks the block at y 101 straight away.
        game.sendClickBlockToController(0, true);
        assertEquals(0, world.getBlockId(0, 101, 0));
        game.objectMouseOver = new RayHit(0, 100, 0, 1);
        // Five more calls on the next block leave it standing, because a delay follows a break.
        for (int tick = 0; tick < 5; tick++) {
            game.sendClickBlockToController(0, true);
        }
        assertEquals(Block.stone.id, world.getBlockId(0, 100, 0));
        // The sixth call after the previous break removes the block.
        game.sendClickBlockToController(0, true);
        assertEquals(0, world.getBlockId(0, 100, 0));
        game.objectMouseOver = new RayHit(0, 99, 0, 1);
        // Twelve calls, more than two hit delays, still leave the bedrock in place.
        for (int tick = 0; tick < 12; tick++) {
            game.sendClickBlockToController(0, true);
        }
        assertEquals(Block.bedrock.id, world.getBlockId(0, 99, 0));
    }
}
