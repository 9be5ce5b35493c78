package app.GameClient.app.app;

import GameClient.GameClient.GameClient.GameClient.GuiButton;
import app.I18n;
import app.GameClient.app.gui.BaseMenuScreen;
import app.GameClient.core.MainMenuScreen;

/**
 * The screen shown when the game is beaten or you get a game over.
 * It shows a translated title and subtitle and a single button
 * that leads back to the menu.
 */
public class GameOverScreen extends BaseMenuScreen {
    private String title;
    private String subtitle;

    /**
     * The game over screen. The format strings should be keys to be translated,
     * as they can take parameters. This class doesn't do anything interesting
     * with this logic, however, besides translating it and drawing the result.
     *
     * @param title - the title translation key.
     * @param sub - the format string for the translation key of the subtitle.
     * @param args - the arguments to the format string.
     */
    public GameOverScreen(String title, String sub, Object... args) {
        I18n i18n = I18n.getInstance();

        // Translated once here, and the stored text is redrawn unchanged every frame.
        this.title = i18n.translate(title);

        // An explicit null passed as the varargs array falls back to the plain translation. A call
        // with no arguments still gives an empty array, which goes through the formatting
        // overload.
        if(args != null) {
            this.subtitle = i18n.translate(sub, args);
        } else {
            this.subtitle = i18n.translate(sub);
        }
    }

    @Override
    public void tick() { }

    @Override
    protected void keyTyped(char c, int i) { }

    @Override
    public void initGui() {
        I18n i18n = I18n.getInstance();

        // Clear the list of buttons
        buttons.clear();

        // Put the menu button into it
        buttons.add(new GuiButton(0, width / 2 - 100, height / 4 + 120 + 12, i18n.translate("gui.toMenu")));
    }

    @Override
    protected void buttonClicked(GuiButton button) {
        // Id 0 matches the only button added in initButtons.
        if(button.id == 0) { // Exit to main menu
            game.setScreen(new MainMenuScreen());
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialRenderTicks) {
        // The background
        drawDefaultBackground();

        // Draw title
        drawCenteredString(fontRenderer, this.title, width / 2, height / 2 - 50, 0xFFFFFF);

        // Draw the subtitle
        drawCenteredString(fontRenderer, this.subtitle, width / 2, height / 2 - 10, 0xFFFFFF);

        // Called after the title and subtitle are drawn, so anything the base class draws ends up
        // on top of them.
        super.drawScreen(mouseX, mouseY, partialRenderTicks);
    }
}
