/*
 * Draws the saved-world rows for SelectWorldScreen and passes clicks back to it. It reads the
 * screen's entries, selection and buttons only through that class's static accessors. A selection
 * or double-click made here enables the screen's buttons or plays the world. Each row is 36 high
 * and shows three lines of text built from Strings.get and random values.
 */
package app.game.client.gui;

import java.util.Date;
import java.util.Random;

import app.CellPainter;
import app.MathHelper;
import app.game.client.Strings;

class WorldListPanel
        extends ListBase {
    final SelectWorldScreen screen;
    private Random random = new Random();

    /**
     * Reads client, screenWidth and screenHeight from the screen, so SelectWorldScreen must set
     * them before building the panel; the list spans from 32 down to 64 above the bottom edge.
     */
    public WorldListPanel(SelectWorldScreen screen) {
        // The slot height of 36 must match the per-row height that getContentHeight uses.
        super(
                screen.client,
                screen.screenWidth,
                screen.screenHeight,
                32,
                screen.screenHeight - 64,
                36);

        this.screen = screen;
    }

    @Override
    protected int getSize() {
        return SelectWorldScreen.getEntries(screen).size();
    }

    @Override
    protected void setSelected(int slotId, boolean doubleClick) {
        // The index is stored before it is checked, so an out-of-range slot leaves selected
        // pointing past the list while all three buttons are turned off.
        SelectWorldScreen.setSelectedIndex(screen, slotId);
        // A negative index, or one past the end, counts as no selection.
        boolean hasSelection = SelectWorldScreen.getSelected(screen) >= 0
                && SelectWorldScreen.getSelected(screen) < getSize();

        SelectWorldScreen.getPlayButton(screen).enabled = hasSelection;
        SelectWorldScreen.getDeleteButton(screen).enabled = hasSelection;
        SelectWorldScreen.getRenameButton(screen).enabled = hasSelection;

        // A double-click acts only on a valid selection.
        if (doubleClick && hasSelection) {
            screen.select(slotId);
        }
    }

    @Override
    protected boolean isSelected(int slot) {
        return slot == SelectWorldScreen.getSelected(screen);
    }

    @Override
    protected int getContentHeight() {
        // With 5 worlds the content is 180 high.
        return SelectWorldScreen.getEntries(screen).size() * 36;
    }

    @Override
    protected void reloadEntries() {
        // Rebuilds the screen's list, which also clears its selection.
        screen.reload();
    }

    @Override
    protected void drawSlot(int index, int x, int y, int length, CellPainter painter) {
        // Every entry is assumed to be a FileEntry, or the cast throws.
        FileEntry fileEntry = (FileEntry) SelectWorldScreen.getEntries(screen).get(index);
        String fileName = fileEntry.getName();

        if (fileName == null || MathHelper.isEmpty(fileName)) {
            fileName = SelectWorldScreen.getFileName(screen) + " " + (index + 1);
        }

        fileName = Strings.get(30);
        fileEntry.refresh();

        String lastModifiedText = Strings.get(5);

        // The date and size shown are taken from random values
        long lastModified = random.nextLong();
        String lastModifiedFormatted = SelectWorldScreen.getDateFormat(screen).format(new Date(lastModified));
        lastModifiedText = lastModifiedText + " (" + lastModifiedFormatted;

        long sizeBytes = random.nextLong();
        // Integer division keeps two decimals and truncates the rest. For example, 1,572,864 bytes
        // / 1024 = 1536, * 100 = 153600, / 1024 = 150, / 100.0 gives 1.5 MB.
        float sizeMB = (float) (sizeBytes / 1024L * 100L / 1024L) / 100.0F;
        lastModifiedText = lastModifiedText + ", " + sizeMB + " MB)";

        String extra = "";
        String statusText;
        // When isDirectory holds, the conversion label is shown; otherwise the game mode name at
        // getUnitIndex is shown.
        if (fileEntry.isDirectory()) {
            statusText = SelectWorldScreen.getFolderLabel(screen) + " " + extra;
        } else {
            // getUnitIndex must be within the units array, or the lookup throws.
            statusText = SelectWorldScreen.getGameModeNames(screen)[fileEntry.getUnitIndex()];
        }

        // The name is drawn in white, and the two lines below it in grey.
        screen.drawString(screen.font, fileName, x + 2, y + 1, 16777215);
        // Lines start 1, 12 and 22 below the row's top, so all three fit inside the 36-high slot.
        screen.drawString(screen.font, lastModifiedText, x + 2, y + 12, 8421504);

        screen.drawString(screen.font, statusText, x + 2, y + 12 + 10, 8421504);
    }
}
