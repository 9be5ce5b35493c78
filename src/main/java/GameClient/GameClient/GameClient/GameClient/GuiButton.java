/*
 * A menu button drawn with deliberate distortion. Each draw rebuilds its position from a base
 * point plus nextJitter values, picks random tint colours, sometimes shifts the texture row of one
 * half, and draws the label through font.scramble behind a random format prefix. The button is
 * stitched from the two ends of a texture strip whose row depends on the enabled and hover state.
 * mousePressed tests against the position set by the latest draw, so clicks follow the shifted
 * spot rather than the base point.
 */
package GameClient.GameClient.GameClient.GameClient;

import app.GameClient.app.Game;
import app.GameClient.render.font.FontRenderer;
import app.app.app.app.Gui;
import app.app.app.app.Shakeable;
import org.lwjgl.opengl.GL11;

public class GuiButton extends Gui implements Shakeable {
    public int width;
    protected int height;
    public int xPosition;
    public int yPosition;
    /**
     * baseX and baseY hold the layout position. xPosition and yPosition are overwritten from them
     * on every draw, so moving a button means changing these base fields.
     */
    public int baseX;
    public int baseY;
    public String displayString;
    public int id;
    public boolean enabled;
    public boolean visible;
    /**
     * These starting tints never reach the screen, because every visible draw replaces them with
     * random values before drawing.
     */
    private int colorRed = 255;
    private int colorGreen = 100;
    private int colorBlue = 1;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.width = 200;
        this.height = 20;
        this.enabled = true;
        this.visible = true;
        this.id = id;
        this.xPosition = x;
        this.baseX = this.xPosition;
        this.yPosition = y;
        this.baseY = this.yPosition;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }

    /**
     * Returns 0 when disabled, 1 normally and 2 when hovered. Disabled wins over hover. This picks
     * texture row v = 46 + state*20, that is 46, 66 or 86.
     */
    protected int getHoverState(boolean hovered) {
        int state = 1;
        if (!this.enabled) {
            state = 0;
        } else if (hovered) {
            state = 2;
        }

        return state;
    }

    public void drawButton(Game client, int mouseX, int mouseY) {
        // Positions are rebuilt from the stored base x and y on every draw, so the per-frame shift
        // never builds up.
        this.xPosition = this.baseX + this.nextJitter();
        this.yPosition = this.baseY + this.nextJitter();
        if (this.visible) {
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, client.textureManager.loadTexture("/gui/gui.png"));
            FontRenderer font = client.fontRenderer;
            String prefix = font.randomFormatCode();
            // Hover uses the shifted position just computed, not the base position.
            boolean hovered = mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
            int hoverState = this.getHoverState(hovered);
            this.randomizeColors();
            // now and then shift the left half's texture row upwards
            int offset = 0;
            // This happens on about 1 draw in 25, with a shift of 0 to 14 pixels.
            if (this.rand.nextInt(25) == 2) {
                offset = -this.rand.nextInt(15);
            }

            // Each half is width/2 wide, taken from the left and right ends of a 200-wide texture
            // strip. For width 100, the left half uses u 0 to 50 and the right half uses u 150 to
            // 200.
            this.drawTexturedRectRgb(this.colorRed, this.colorGreen, this.colorBlue, this.xPosition, this.yPosition, 0, 46 + hoverState * 20 + offset, this.width / 2, this.height);
            // With an odd width each half loses a pixel. For example, width 151 draws two halves
            // 75 wide, covering 150.
            this.drawTexturedRectRgb(this.colorRed, this.colorGreen, this.colorBlue, this.xPosition + this.width / 2, this.yPosition, 200 - this.width / 2, 46 + hoverState * 20, this.width / 2, this.height);
            // The empty mouseDragged hook runs on every visible draw, after the background and
            // before the label. A subclass override draws between the two.
            this.mouseDragged(client, mouseX, mouseY);
            // The prefix is added outside the scramble call, so it reaches the font unscrambled.
            String label = prefix + font.scramble(this.displayString);
            if (!this.enabled) {
                // For the default height 20, the label sits (20-8)/2 = 6 pixels below the top.
                this.drawCenteredString(font, label, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, -6250336);
            } else if (hovered) {
                this.drawCenteredString(font, label, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, 16777120);
            } else {
                this.drawCenteredString(font, label, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, 14737632);
            }

        }
    }

    /**
     * Despite the name, this runs once per visible draw with the mouse position, not only while
     * the mouse is dragged.
     */
    protected void mouseDragged(Game client, int mouseX, int mouseY) {
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    /**
     * The right and bottom edges are excluded. Disabled or hidden buttons never count as hovered.
     */
    public boolean mousePressed(Game client, int mouseX, int mouseY) {
        return this.enabled && this.visible && mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
    }

    private void randomizeColors() {
        // nextInt(255) yields 0 to 254, so a channel never reaches 255.
        this.colorRed = this.rand.nextInt(255);
        this.colorGreen = this.rand.nextInt(255);
        this.colorBlue = this.rand.nextInt(255);
    }
}
