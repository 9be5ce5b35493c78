/*
 * Renames one FileEntry. initGui builds a rename and a cancel button and a focused text field
 * filled with the current name. Each key typed goes to the field and re-checks whether the trimmed
 * text is empty. Either button returns to the parent screen; only the rename button, or Enter
 * while it is enabled, writes the trimmed name back to the entry.
 */
package app.game.client.gui;

import GameClient.GameClient.GameClient.GameClient.GuiButton;
import app.GuiTextField;
import app.I18n;
import app.GameClient.app.gui.BaseMenuScreen;

/**
 * Renames a saved world: a text field with the world's name, and buttons to keep the new name or
 * go back to the world list unchanged.
 */
public class RenameWorldScreen extends BaseMenuScreen {

    private final BaseMenuScreen parent;
    private final FileEntry entry;
    private GuiTextField nameField;
    private GuiButton renameButton;

    public RenameWorldScreen(BaseMenuScreen parent, FileEntry entry) {
        this.parent = parent;
        this.entry = entry;
    }

    @Override
    public void initGui() {
        I18n i18n = I18n.getInstance();
        buttons.add(renameButton = new GuiButton(0, width / 2 - 100, height / 4 + 96 + 12, i18n.translate("selectWorld.renameButton")));
        buttons.add(new GuiButton(1, width / 2 - 100, height / 4 + 120 + 12, i18n.translate("gui.cancel")));
        nameField = new GuiTextField(this, fontRenderer, width / 2 - 100, 60, 200, 20, entry.getName());
        nameField.focused = true;
        // The field accepts at most 32 characters.
        nameField.setMaxStringLength(32);
    }

    @Override
    public void tick() {
        nameField.updateCursorCounter();
    }

    @Override
    protected void buttonClicked(GuiButton button) {
        if (!button.enabled) {
            return;
        }
        if (button.id == 0) {
            // Leading and trailing spaces are trimmed, so '  Base ' is stored as 'Base'.
            entry.setName(nameField.getText().trim());
        }
        // Cancel and rename both end here, showing the parent screen again.
        game.setScreen(parent);
    }

    @Override
    protected void keyTyped(char c, int key) {
        nameField.keyTyped(c, key);
        // An empty name cannot be kept.
        renameButton.enabled = nameField.getText().trim().length() > 0;
        // Enter counts only after the field has taken the key and the enabled state has been
        // refreshed.
        if (c == '\r' && renameButton.enabled) {
            buttonClicked(renameButton);
        }
    }

    @Override
    protected void mouseClicked(int x, int y, int button) {
        super.mouseClicked(x, y, button);
        nameField.mouseClicked(x, y, button);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        drawCenteredString(fontRenderer, I18n.getInstance().translate("selectWorld.renameTitle"), width / 2, 20, 0xFFFFFF);
        drawString(fontRenderer, I18n.getInstance().translate("selectWorld.enterName"), width / 2 - 100, 47, 0xA0A0A0);
        nameField.drawTextBox();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
