/*
 * Tests the myth menu in three ways. The private name parser is reached by reflection and checked
 * for each accepted name and for exact, case-sensitive matching. A subclass exposes the button
 * list so that the enabled state of the action buttons can be followed as text is typed and
 * erased. One test starts a real game window to check that drawing the screen keeps the typed
 * text.
 */
package app.GameClient.gui.screen;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.Display;

import GameClient.GameClient.GameClient.GameClient.GuiButton;
import app.GuiTextField;
import app.Session;
import app.GameClient.app.GameWindow;
import app.app.app.app.MythManager;
import app.app.app.app.MobType;

class MythMenuTest {

    /**
     * Probe subclasses the menu only to read its inherited button list and to find a button by id;
     * it passes null to the super constructor.
     */
    static class Probe extends MythMenu {
        Probe() {
            super(null);
        }

        List buttons() {
            return buttons;
        }

        /**
         * Returns the first button with the given id, or null if no button has it.
         */
        GuiButton button(int id) {
            for (Object o : buttons) {
                if (((GuiButton) o).id == id) {
                    return (GuiButton) o;
                }
            }
            return null;
        }
    }

    /**
     * parseMythType is private, so it is found and opened by reflection, then invoked on a fresh
     * menu built with null.
     */
    static MobType parse(String text) throws Exception {
        Method m = MythMenu.class.getDeclaredMethod("parseMythType", String.class);
        m.setAccessible(true);
        return (MobType) m.invoke(new MythMenu(null), text);
    }

    @Test
    void namesMapToTheirMyths() throws Exception {
        // Some myths accept more than one spelling, as "errunf" and "error unfirmial" both show.
        assertEquals(MobType.ERR_UNFIRMIAL, parse("errunf"));
        assertEquals(MobType.ERR_UNFIRMIAL, parse("error unfirmial"));
        assertEquals(MobType.ANOMALY099, parse("anomaly099"));
        assertEquals(MobType.WHITE_ENDERMAN, parse("white_enderman"));
        assertEquals(MobType.HEROBRINE, parse("herobrine"));
        assertEquals(MobType.NULL, parse("null"));
        assertEquals(MobType.ENTITY303, parse("entity303"));
        assertEquals(MobType.ENTITYZERO, parse("entity_zero"));
        assertEquals(MobType.GREEN_STIVE, parse("green_steve"));
        assertEquals(MobType.HINGY, parse("hingy"));
        assertEquals(MobType.$07, parse("$07"));
        assertEquals(MobType.DANIEN, parse("danien"));
        assertEquals(MobType.ACCOUNT671, parse("account671"));
    }

    @Test
    void matchIsExactAndCaseSensitive() throws Exception {
        // Leading whitespace and case differences both fall through to UNDEFINED, so the parser
        // neither trims nor lowercases its input.
        assertEquals(MobType.UNDEFINED, parse("Herobrine"));
        assertEquals(MobType.UNDEFINED, parse(" herobrine"));
        assertEquals(MobType.UNDEFINED, parse("steve"));
        assertEquals(MobType.UNDEFINED, parse(""));
    }

    @Test
    void actionButtonsAreDisabledWhileTheFieldIsEmpty() {
        // The static enabled flag is set before initGui in every test that builds the menu.
        MythManager.enabled = true;
        Probe menu = new Probe();
        menu.initGui();
        // Buttons 3 to 6 start disabled while the field is empty, and buttons 1 and 2 are usable
        // at once.
        for (int id = 3; id <= 6; id++) {
            assertFalse(menu.button(id).enabled, "button " + id);
        }
        assertTrue(menu.button(1).enabled);
        assertTrue(menu.button(2).enabled);

        // One typed character enables all four buttons. A backspace ('\b', key code 14) that
        // empties the field disables them again.
        menu.keyTyped('h', 35);
        for (int id = 3; id <= 6; id++) {
            assertTrue(menu.button(id).enabled, "button " + id);
        }

        menu.keyTyped('\b', 14);
        for (int id = 3; id <= 6; id++) {
            assertFalse(menu.button(id).enabled, "button " + id);
        }
    }

    @Test
    void noPointOfSpawnMythIsOnSpawnStructure() {
        MythManager.enabled = true;
        Probe menu = new Probe();
        menu.initGui();
        // After '4' is typed, every x across button 3's row is tried as a click on button 4, and
        // none may hit it, so the two buttons cannot overlap along that row.
        menu.keyTyped('4', 5);
        GuiButton myth = menu.button(3);
        for (int x = myth.xPosition; x < myth.xPosition + myth.width; x++) {
            assertFalse(menu.button(4).mousePressed(null, x, myth.yPosition), "x " + x);
        }
    }

    @Test
    void typedTextStaysThroughTheScreensDraw() throws Exception {
        MythManager.enabled = true;
        // A real window is built and started because the menu is initialised with that game before
        // drawScreen; the finally block destroys the display even when the assertion fails.
        GameWindow game = new GameWindow(null, null, null, 320, 240, false, null);
        game.session = new Session("Player", "-");
        game.startGame();
        try {
            Probe menu = new Probe();
            menu.init(game, 320, 240);
            menu.keyTyped('4', 5);
            menu.drawScreen(0, 0, 0.0F);
            // textField is private and is read by reflection; its text must still be "4" after the
            // draw.
            Field field = MythMenu.class.getDeclaredField("textField");
            field.setAccessible(true);
            assertEquals("4", ((GuiTextField) field.get(menu)).getText());
        } finally {
            Display.destroy();
        }
    }
}
