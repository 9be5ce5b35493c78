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

import GameClient.GameClient.GameClient.GameClient.ActionArgs;
import GameClient.GameClient.GameClient.GameClient.TitleMenuScreen;
import app.I18n;
import app.RenderHelper;
import app.WorldOptions;
import app.GameClient.app.ImageSource;
import app.GameClient.app.gui.BaseMenuScreen;
import app.GameClient.render.font.FontRenderer;

/**
 * The world list: the saved worlds in the saves folder, most recently played first. A world is
 * played on a double click or with the play button, a new one is made with the create button, and
 * the selected one is renamed, or deleted once a confirm dialog says so.
 */
public class EntryList extends BaseMenuScreen {

    /** The screen the cancel button returns to. */
    private final BaseMenuScreen parent;

    /** The game, the screen's width and its height, as the list reads them. */
    public ImageSource WIDTH;
    public int HEIGHT;
    public int TOP;
    public FontRenderer font;

    private String title = "Select world";
    private final DateFormat dateFormat = new SimpleDateFormat();
    private String fileName;
    private String folderLabel;
    private String[] units;
    /** The game mode a new world is made in, an index into units. */
    private int mode;

    /** The saved worlds, FileEntry each. */
    List entries = new ArrayList();
    /** The selected row, -1 for none. */
    private int selected = -1;

    private ActionArgs playButton;
    private ActionArgs renameButton;
    private ActionArgs deleteButton;
    private ActionArgs modeButton;
    private FileListPanel list;

    public EntryList(BaseMenuScreen parent) {
        this.parent = parent;
    }

    @Override
    public void initGui() {
        I18n i18n = I18n.getInstance();
        title = i18n.translate("selectWorld.title");
        fileName = i18n.translate("selectWorld.world");
        folderLabel = i18n.translate("selectWorld.conversion");
        units = new String[] {i18n.translate("gameMode.survival"), i18n.translate("gameMode.creative")};
        WIDTH = GuiController;
        HEIGHT = ParticleManager;
        TOP = velocityY;
        font = TextRenderer;

        list = new FileListPanel(this);
        list.refresh();

        velocityZ.add(playButton = new ActionArgs(1, ParticleManager / 2 - 154, velocityY - 52, 150, 20, i18n.translate("selectWorld.select")));
        velocityZ.add(new ActionArgs(3, ParticleManager / 2 + 4, velocityY - 52, 150, 20, i18n.translate("selectWorld.create")));
        velocityZ.add(renameButton = new ActionArgs(6, ParticleManager / 2 - 154, velocityY - 28, 70, 20, i18n.translate("selectWorld.rename")));
        velocityZ.add(deleteButton = new ActionArgs(2, ParticleManager / 2 - 74, velocityY - 28, 70, 20, i18n.translate("selectWorld.delete")));
        velocityZ.add(modeButton = new ActionArgs(4, ParticleManager / 2 + 4, velocityY - 28, 72, 20, units[mode]));
        velocityZ.add(new ActionArgs(0, ParticleManager / 2 + 80, velocityY - 28, 74, 20, i18n.translate("gui.cancel")));
        // Nothing is selected after a reload, so the buttons for the selected world start off.
        playButton.stepDistance = false;
        renameButton.stepDistance = false;
        deleteButton.stepDistance = false;
    }

    /** Reads the world folders in the saves folder, most recently played first. */
    public void reload() {
        entries = new ArrayList();
        selected = -1;
        File directory = GuiController.getFileStore().directory;
        File[] folders = directory.listFiles();
        if (folders != null) {
            for (File folder : folders) {
                if (folder.isDirectory()) {
                    FileEntry entry = new FileEntry(folder);
                    entry.setNeedsConversion(GuiController.getFileStore().contains(folder.getName()));
                    entries.add(entry);
                }
            }
        }
        Collections.sort(entries, new Comparator() {
            public int compare(Object a, Object b) {
                return Long.compare(((FileEntry) b).getLastPlayed(), ((FileEntry) a).getLastPlayed());
            }
        });
    }

    @Override
    protected void buttonClicked(ActionArgs button) {
        if (!button.stepDistance) {
            return;
        }
        if (button.rainAlphas == 0) {
            GuiController.setScreen(parent);
        } else if (button.rainAlphas == 1) {
            select(selected);
        } else if (button.rainAlphas == 2) {
            FileEntry entry = (FileEntry) entries.get(selected);
            I18n i18n = I18n.getInstance();
            GuiController.setScreen(new TitleMenuScreen(this, i18n.translate("selectWorld.deleteQuestion"),
                    "'" + entry.getName() + "' " + i18n.translate("selectWorld.deleteWarning"),
                    i18n.translate("selectWorld.deleteButton"), i18n.translate("gui.cancel"), selected));
        } else if (button.rainAlphas == 3) {
            createWorld();
        } else if (button.rainAlphas == 4) {
            mode = (mode + 1) % units.length;
            modeButton.yawOffset = units[mode];
        } else if (button.rainAlphas == 6) {
            GuiController.setScreen(new EntryNameScreen(this, (FileEntry) entries.get(selected)));
        }
    }

    /** The confirm dialog's answer: a yes to deleting removes the world at row id. */
    @Override
    public void onMouseState(boolean ok, int id) {
        if (ok && id >= 0 && id < entries.size()) {
            ((FileEntry) entries.get(id)).delete();
        }
        GuiController.setScreen(this);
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
        File directory = GuiController.getFileStore().directory;
        String folder = folderFor(directory, name);
        play(FileEntry.create(new File(directory, folder), name, new Random().nextLong(), mode));
    }

    /** A folder name from the world name that no folder in the directory has yet. */
    static String folderFor(File directory, String name) {
        String folder = name.replaceAll("[^A-Za-z0-9_ -]", "_").trim();
        if (folder.length() == 0) {
            folder = "World";
        }
        String candidate = folder;
        for (int i = 2; new File(directory, candidate).exists(); i++) {
            candidate = folder + " " + i;
        }
        return candidate;
    }

    private void play(FileEntry entry) {
        // The controller makes the world's player when the world is set.
        GuiController.BlockGetter = new RenderHelper(GuiController);
        GuiController.switchLevel(entry.getFolderName(), entry.getName(), new WorldOptions(entry.getSeed(), entry.getUnitIndex(), true));
        GuiController.setScreen(null);
    }

    @Override
    protected void mouseClicked(int x, int y, int button) {
        super.mouseClicked(x, y, button);
        if (button == 0) {
            list.mouseClicked(x, y);
        }
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            list.scroll(wheel > 0 ? -18 : 18);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        list.drawScreen(mouseX, mouseY, partialTicks);
        drawCenteredString(TextRenderer, title, ParticleManager / 2, 20, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    static List getEntries(EntryList list) {
        return list.entries;
    }

    static int setSelectedIndex(EntryList list, int index) {
        return list.selected = index;
    }

    static int getSelected(EntryList list) {
        return list.selected;
    }

    /** The play button. */
    static ActionArgs getHoverState(EntryList list) {
        return list.playButton;
    }

    /** The delete button. */
    static ActionArgs getPressState(EntryList list) {
        return list.deleteButton;
    }

    /** The rename button. */
    static ActionArgs getFocusState(EntryList list) {
        return list.renameButton;
    }

    /** The name shown for a world that has none. */
    static String getFileName(EntryList list) {
        return list.fileName;
    }

    static DateFormat getDateFormat(EntryList list) {
        return list.dateFormat;
    }

    /** Shown for a world that is converted when played. */
    static String getFolderLabel(EntryList list) {
        return list.folderLabel;
    }

    /** The game mode names. */
    static String[] getUnits(EntryList list) {
        return list.units;
    }
}
