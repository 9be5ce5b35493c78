/*
 * A two-button confirm dialog shown over a parent menu screen. It stores the title, message,
 * button labels and an id. initGui lays out a confirm button and a cancel button side by side, and
 * drawScreen draws the two lines of text. A click reports true or false back through the parent's
 * confirmClicked along with the id, which lets the parent tell which dialog answered.
 */
package GameClient.GameClient.GameClient.GameClient;

import app.GameClient.app.gui.BaseMenuScreen;

public class ConfirmScreen extends BaseMenuScreen {

    private BaseMenuScreen parent;
    private String titleText;
    private String messageText;
    private String confirmLabel;
    private String cancelLabel;
    /**
     * Not used by this screen except to hand it back with every answer.
     */
    private int id;

    public ConfirmScreen(BaseMenuScreen parent, String title, String message, String confirmLabel, String cancelLabel, int id) {
        this.parent = parent;
        titleText = title;
        messageText = message;
        this.confirmLabel = confirmLabel;
        this.cancelLabel = cancelLabel;
        this.id = id;
    }

    /**
     * The first button spans width / 2 - 155 to width / 2 - 5, which leaves a 10-pixel gap before
     * the second. For a width of 400 the buttons start at x 45 and 205.
     */
    @Override
    public void initGui() {
        // Both buttons share the row at height / 6 + 96. The second starts 160 to the right of
        // the first, so it sits at width / 2 + 5, opposite the first at - 155.
        buttons.add(new GuiButton(0, width / 2 - 155 + 0, height / 6 + 96, 150, 20, confirmLabel));
        buttons.add(new GuiButton(1, width / 2 - 155 + 160, height / 6 + 96, 150, 20, cancelLabel));
    }

    // Button 0 confirms, any other button cancels; the result goes back to the parent screen with this screen's id
    @Override
    protected void buttonClicked(GuiButton button) {
        parent.confirmClicked(button.id == 0, id);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        // Title and message are centred on width / 2 at fixed rows 70 and 90, before
        // super.render runs.
        drawCenteredString(fontRenderer, titleText, width / 2, 70, 0xffffff);
        drawCenteredString(fontRenderer, messageText, width / 2, 90, 0xffffff);
        // The superclass pass runs after the text, so whatever it draws lands on top of the title
        // and message.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
