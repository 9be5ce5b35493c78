/*
 * Tests selection in the world list. Probe is a 320 by 240 SelectWorldScreen whose reload fills
 * three entries from the temporary folder, and whose select records slot numbers instead of
 * playing them. A WorldListPanel is built over the screen after initGui. Its setSelected and
 * mouseClicked drive the screen's selected index and its play, delete and rename buttons, which
 * the tests read through SelectWorldScreen's static getters.
 */
package app.game.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SelectWorldScreenTest {

    @TempDir
    Path saves;

    /** A world list over three worlds in a temporary folder that records what it plays. */
    class Probe extends SelectWorldScreen {
        final List<Integer> played = new ArrayList<>();

        Probe() {
            // Width and height are set by hand; the click coordinates in the tests assume 320 by
            // 240.
            super(null);
            width = 320;
            height = 240;
        }

        @Override
        public void reload() {
            entries = new ArrayList();
            for (int i = 0; i < 3; i++) {
                // Each entry's folder lies under the temporary folder, so the tests write nothing
                // outside it.
                entries.add(FileEntry.create(new File(saves.toFile(), "w" + i), "World " + i, i, 0));
            }
        }

        @Override
        public void select(int slot) {
            played.add(slot);
        }
    }

    Probe screen;
    WorldListPanel list;

    @BeforeEach
    void setUp() {
        screen = new Probe();
        screen.initGui();
        list = new WorldListPanel(screen);
    }

    /**
     * The three buttons always share one enabled state; this helper asserts that and returns the
     * shared state.
     */
    boolean buttonsOn() {
        boolean on = SelectWorldScreen.getPlayButton(screen).enabled;
        assertEquals(on, SelectWorldScreen.getDeleteButton(screen).enabled);
        assertEquals(on, SelectWorldScreen.getRenameButton(screen).enabled);
        return on;
    }

    @Test
    void nothingIsSelectedAtFirst() {
        // -1 stands for no row selected.
        assertEquals(-1, SelectWorldScreen.getSelected(screen));
        assertFalse(buttonsOn());
    }

    @Test
    void aRowInRangeIsSelectedAndTurnsTheButtonsOn() {
        list.setSelected(1, false);
        assertEquals(1, SelectWorldScreen.getSelected(screen));
        assertTrue(list.isSelected(1));
        assertFalse(list.isSelected(0));
        assertTrue(buttonsOn());
        assertTrue(screen.played.isEmpty());
    }

    @Test
    void aRowOutOfRangeTurnsTheButtonsOff() {
        list.setSelected(1, false);
        // Index 3 is one past the last of the three rows, so the buttons go off.
        list.setSelected(3, false);
        assertFalse(buttonsOn());
        // -1 with the double-click flag set neither plays anything nor turns the buttons on.
        list.setSelected(-1, true);
        assertFalse(buttonsOn());
        assertTrue(screen.played.isEmpty());
    }

    @Test
    void aDoubleClickPlaysTheRow() {
        // A true second argument marks a double click, which passes the row to select.
        list.setSelected(2, true);
        assertEquals(List.of(2), screen.played);
    }

    @Test
    void twoClicksOnOneRowSoonAfterAreADoubleClick() {
        // rows start 4 below the top edge at 32 and are 36 high: y 40 is row 0, y 80 row 1
        list.mouseClicked(160, 80, 1000L);
        // A second click on the same row 100 ms after the first counts as a double click.
        list.mouseClicked(160, 80, 1100L);
        assertEquals(List.of(1), screen.played);
    }

    @Test
    void slowOrSplitClicksOnlySelect() {
        // Clicks 300 ms apart on row 0 are too slow for a double click, so the limit lies between
        // 100 and 300 ms. A click 50 ms later but on row 1 only moves the selection.
        list.mouseClicked(160, 40, 1000L);
        list.mouseClicked(160, 40, 1300L);
        list.mouseClicked(160, 80, 1350L);
        assertTrue(screen.played.isEmpty());
        assertEquals(1, SelectWorldScreen.getSelected(screen));
    }

    @Test
    void clicksOutsideTheRowsChangeNothing() {
        list.setSelected(0, false);
        // y 10 lies above the rows' top at 36, and x 10 lies outside the rows across. y 150 lies
        // below the third row, which ends at 36 + 3 × 36 = 144.
        list.mouseClicked(160, 10, 1000L);
        list.mouseClicked(10, 40, 1000L);
        list.mouseClicked(160, 150, 1000L);
        assertEquals(0, SelectWorldScreen.getSelected(screen));
    }
}
