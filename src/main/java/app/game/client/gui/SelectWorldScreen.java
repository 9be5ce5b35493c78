/*
 * Lists the world folders of the game's file store and lets the user play, create, rename or
 * delete them. reload builds entries from the subfolders, newest lastPlayed first, and clears the
 * selection. WorldListPanel draws the rows and reports clicks back through the package-level
 * static accessors, which enable the play, rename and delete buttons only while a row is selected.
 * Deleting goes through a ConfirmScreen whose answer comes back to confirmClicked with the row
 * index. Playing a chosen or a newly created world ends in play, which installs a new
 * PlayerController, switches the level and closes the screen.
 */
package app.game.client.gui;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import org.lwjgl.input.Mouse;

import GameClient.GameClient.GameClient.GameClient.GuiButton;
import GameClient.GameClient.GameClient.GameClient.ConfirmScreen;
import app.I18n;
import app.PlayerController;
import app.WorldOptions;
import app.GameClient.app.Game;
import app.GameClient.app.gui.BaseMenuScreen;
import app.GameClient.render.font.FontRenderer;

/**
 * The world list: the saved worlds in the saves folder, most recently played first. A world is
 * played on a double click or with the play button, a new one is made with the create button, and
 * the selected one is renamed, or deleted once a confirm dialog says so.
 */
public class SelectWorldScreen extends BaseMenuScreen {

    /** The screen the cancel button returns to. */
    private final BaseMenuScreen parent;

    /** The game, the screen's width and its height, as the list reads them. */
    public Game client;
    public int screenWidth;
    public int screenHeight;
    public FontRenderer font;

    private String title = "Select world";
    /**
     * SimpleDateFormat with its default pattern and locale, used by the list for its date text.
     */
    private final DateFormat dateFormat = new SimpleDateFormat();
    private String fileName;
    private String folderLabel;
    private String[] gameModeNames;
    /** The game mode a new world is made in, an index into units. */
    private int gameMode;

    /** The saved worlds, FileEntry each. */
    List entries = new ArrayList();
    /** The selected row, -1 for none. */
    private int selected = -1;

    private GuiButton playButton;
    private GuiButton renameButton;
    private GuiButton deleteButton;
    private GuiButton modeButton;
    private WorldListPanel list;

    public SelectWorldScreen(BaseMenuScreen parent) {
        this.parent = parent;
    }

    @Override
    public void initGui() {
        I18n i18n = I18n.getInstance();
        title = i18n.translate("selectWorld.title");
        fileName = i18n.translate("selectWorld.world");
        folderLabel = i18n.translate("selectWorld.conversion");
        gameModeNames = new String[] {i18n.translate("gameMode.survival"), i18n.translate("gameMode.creative")};
        // These must be copied before the panel is built on the next step, as its constructor
        // reads screenWidth and screenHeight for its size.
        client = game;
        screenWidth = width;
        screenHeight = height;
        font = fontRenderer;

        list = new WorldListPanel(this);
        list.refresh();

        // Button ids drive buttonClicked: 0 cancel, 1 play, 2 delete, 3 create, 4 game mode, 6
        // rename.
        buttons.add(playButton = new GuiButton(1, width / 2 - 154, height - 52, 150, 20, i18n.translate("selectWorld.select")));
        buttons.add(new GuiButton(3, width / 2 + 4, height - 52, 150, 20, i18n.translate("selectWorld.create")));
        buttons.add(renameButton = new GuiButton(6, width / 2 - 154, height - 28, 70, 20, i18n.translate("selectWorld.rename")));
        buttons.add(deleteButton = new GuiButton(2, width / 2 - 74, height - 28, 70, 20, i18n.translate("selectWorld.delete")));
        // The mode button shows the current gameMode, which survives a re-run of initGui because
        // that field is not reset here.
        buttons.add(modeButton = new GuiButton(4, width / 2 + 4, height - 28, 72, 20, gameModeNames[gameMode]));
        buttons.add(new GuiButton(0, width / 2 + 80, height - 28, 74, 20, i18n.translate("gui.cancel")));
        // Nothing is selected after a reload, so the buttons for the selected world start off.
        playButton.enabled = false;
        renameButton.enabled = false;
        deleteButton.enabled = false;
    }

    /** Reads the world folders in the saves folder, most recently played first. */
    public void reload() {
        entries = new ArrayList();
        // The old selection is cleared because row indexes change with the new list.
        selected = -1;
        File directory = game.getFileStore().directory;
        File[] folders = directory.listFiles();
        // listFiles gives null when the directory is missing or cannot be read, which leaves the
        // list empty.
        if (folders != null) {
            for (File folder : folders) {
                if (folder.isDirectory()) {
                    FileEntry entry = new FileEntry(folder);
                    // Marks a world for conversion when the file store's contains check accepts
                    // the folder's name.
                    entry.setNeedsConversion(game.getFileStore().contains(folder.getName()));
                    entries.add(entry);
                }
            }
        }
        Collections.sort(entries, new Comparator() {
            public int compare(Object a, Object b) {
                // The arguments are swapped, b before a, to sort by lastPlayed descending: with a
                // at 100 and b at 200 the result is positive, so a goes after b.
                return Long.compare(((FileEntry) b).getLastPlayed(), ((FileEntry) a).getLastPlayed());
            }
        });
    }

    @Override
    protected void buttonClicked(GuiButton button) {
        if (!button.enabled) {
            return;
        }
        if (button.id == 0) {
            game.setScreen(parent);
        } else if (button.id == 1) {
            // Goes through select, which ignores an out-of-range row.
            select(selected);
        } else if (button.id == 2) {
            // The delete and rename branches index entries with selected directly, relying on
            // those buttons being enabled only for a valid row.
            FileEntry entry = (FileEntry) entries.get(selected);
            I18n i18n = I18n.getInstance();
            // The row index is passed as the dialog id, and confirmClicked gets it back to know
            // which world to delete.
            game.setScreen(new ConfirmScreen(this, i18n.translate("selectWorld.deleteQuestion"),
                    "'" + entry.getName() + "' " + i18n.translate("selectWorld.deleteWarning"),
                    i18n.translate("selectWorld.deleteButton"), i18n.translate("gui.cancel"), selected));
        } else if (button.id == 3) {
            createWorld();
        } else if (button.id == 4) {
            // Cycles through the mode names: with two names, 0 goes to 1 and 1 back to 0.
            gameMode = (gameMode + 1) % gameModeNames.length;
            modeButton.displayString = gameModeNames[gameMode];
        } else if (button.id == 6) {
            game.setScreen(new RenameWorldScreen(this, (FileEntry) entries.get(selected)));
        }
    }

    /** The confirm dialog's answer: a yes to deleting removes the world at row id. */
    @Override
    public void confirmClicked(boolean ok, int id) {
        // The range check drops an id that no longer matches a row; whatever the answer, this
        // screen is shown again.
        if (ok && id >= 0 && id < entries.size()) {
            ((FileEntry) entries.get(id)).delete();
        }
        game.setScreen(this);
    }

    /** Plays the world at the given row. */
    public void select(int slot) {
        if (slot < 0 || slot >= entries.size()) {
            return;
        }
        FileEntry entry = (FileEntry) entries.get(slot);
        entry.markPlayed();
        play(entry);
    }

    /** Makes a new world in the first free folder and plays it. */
    public void createWorld() {
        String name = I18n.getInstance().translate("selectWorld.newWorld");
        File directory = game.getFileStore().directory;
        String folder = folderFor(directory, name);
        // A fresh random seed is drawn for every new world, and the current gameMode goes with it.
        play(FileEntry.create(new File(directory, folder), name, new Random().nextLong(), gameMode));
    }

    /** A folder name from the world name that no folder in the directory has yet. */
    static String folderFor(File directory, String name) {
        // Any character other than letters, digits, underscore, space and hyphen becomes an
        // underscore, so 'My World!' gives 'My World_'.
        String folder = name.replaceAll("[^A-Za-z0-9_ -]", "_").trim();
        if (folder.length() == 0) {
            folder = "World";
        }
        String candidate = folder;
        // Counts up from 2 until the folder is free: if 'World' and 'World 2' both exist, the
        // result is 'World 3'.
        for (int i = 2; new File(directory, candidate).exists(); i++) {
            candidate = folder + " " + i;
        }
        return candidate;
    }

    private void play(FileEntry entry) {
        // The controller makes the world's player when the world is set.
        game.playerController = new PlayerController(game);
        game.switchLevel(entry.getFolderName(), entry.getName(), new WorldOptions(entry.getSeed(), entry.getUnitIndex(), true));
        game.setScreen(null);
    }

    @Override
    protected void mouseClicked(int x, int y, int button) {
        super.mouseClicked(x, y, button);
        // Only the left button, 0, reaches the list.
        if (button == 0) {
            list.mouseClicked(x, y);
        }
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            // Each wheel event moves 18, half of the 36-high row; a positive delta, rolling up,
            // scrolls toward the top.
            list.scroll(wheel > 0 ? -18 : 18);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        // The list is drawn before the title and buttons, so they appear on top of it.
        list.drawScreen(mouseX, mouseY, partialTicks);
        drawCenteredString(fontRenderer, title, width / 2, 20, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    static List getEntries(SelectWorldScreen screen) {
        return screen.entries;
    }

    static int setSelectedIndex(SelectWorldScreen screen, int index) {
        // Returns the index it just stored.
        return screen.selected = index;
    }

    static int getSelected(SelectWorldScreen screen) {
        return screen.selected;
    }

    /** The play button. */
    static GuiButton getPlayButton(SelectWorldScreen screen) {
        return screen.playButton;
    }

    /** The delete button. */
    static GuiButton getDeleteButton(SelectWorldScreen screen) {
        return screen.deleteButton;
    }

    /** The rename button. */
    static GuiButton getRenameButton(SelectWorldScreen screen) {
        return screen.renameButton;
    }

    /** The name shown for a world that has none. */
    static String getFileName(SelectWorldScreen screen) {
        return screen.fileName;
    }

    static DateFormat getDateFormat(SelectWorldScreen screen) {
        return screen.dateFormat;
    }

    /** Shown for a world that is converted when played. */
    static String getFolderLabel(SelectWorldScreen screen) {
        return screen.folderLabel;
    }

    /** The game mode names. */
    static String[] getGameModeNames(SelectWorldScreen screen) {
        return screen.gameModeNames;
    }
}
