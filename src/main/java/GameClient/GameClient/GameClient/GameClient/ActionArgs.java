package GameClient.GameClient.GameClient.GameClient;

import app.GameClient.app.ImageSource;
import app.GameClient.render.font.FontRenderer;
import app.app.app.app.Screen;
import app.app.app.app.Shakeable;
import org.lwjgl.opengl.GL11;

public class ActionArgs extends Screen implements Shakeable {
    public int motionX;
    protected int rowHeight;
    public int rainHeight;
    public int ridingEntity;
    public int BlockGetter;
    public int rainIntensity;
    public String yawOffset;
    public int rainAlphas;
    public boolean stepDistance;
    public boolean Canvas2;
    private int GuiController = 255;
    private int ParticleManager = 100;
    private int velocityY = 1;

    public ActionArgs(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public ActionArgs(int id, int x, int y, int width, int height, String text) {
        this.motionX = 200;
        this.rowHeight = 20;
        this.stepDistance = true;
        this.Canvas2 = true;
        this.rainAlphas = id;
        this.rainHeight = x;
        this.BlockGetter = this.rainHeight;
        this.ridingEntity = y;
        this.rainIntensity = this.ridingEntity;
        this.motionX = width;
        this.rowHeight = height;
        this.yawOffset = text;
    }

    /**
     * Returns 0 when disabled, 1 normally and 2 when hovered. Disabled wins over hover. This picks
     * texture row v = 46 + state*20, that is 46, 66 or 86.
     */
    protected int getHoverState(boolean hovered) {
        int state = 1;
        if (!this.stepDistance) {
            state = 0;
        } else if (hovered) {
            state = 2;
        }

        return state;
    }

    public void drawScreen(ImageSource client, int mouseX, int mouseY) {
        // Positions are rebuilt from the stored base x and y on every draw, so the per-frame shift
        // never builds up.
        this.rainHeight = this.BlockGetter + this.nextJitter();
        this.ridingEntity = this.rainIntensity + this.nextJitter();
        if (this.Canvas2) {
            GL11.glBindTexture(3553, client.GameClient.loadTexture("/gui/gui.png"));
            FontRenderer font = client.Vec3;
            String prefix = font.randomFormatCode();
            boolean hovered = mouseX >= this.rainHeight && mouseY >= this.ridingEntity && mouseX < this.rainHeight + this.motionX && mouseY < this.ridingEntity + this.rowHeight;
            int hoverState = this.getHoverState(hovered);
            this.randomizeColors();
            // now and then shift the left half's texture row upwards
            int offset = 0;
            // This happens on about 1 draw in 25, with a shift of 0 to 14 pixels.
            if (this.bounceCount.nextInt(25) == 2) {
                offset = -this.bounceCount.nextInt(15);
            }

            // Each half is width/2 wide, taken from the left and right ends of a 200-wide texture
            // strip. For width 100, the left half uses u 0 to 50 and the right half uses u 150 to
            // 200.
            this.drawTexturedRectRgb(this.GuiController, this.ParticleManager, this.velocityY, this.rainHeight, this.ridingEntity, 0, 46 + hoverState * 20 + offset, this.motionX / 2, this.rowHeight);
            this.drawTexturedRectRgb(this.GuiController, this.ParticleManager, this.velocityY, this.rainHeight + this.motionX / 2, this.ridingEntity, 200 - this.motionX / 2, 46 + hoverState * 20, this.motionX / 2, this.rowHeight);
            this.drawBackground(client, mouseX, mouseY);
            String label = prefix + font.scramble(this.yawOffset);
            if (!this.stepDistance) {
                // For the default height 20, the label sits (20-8)/2 = 6 pixels below the top.
                this.drawCenteredString(font, label, this.rainHeight + this.motionX / 2, this.ridingEntity + (this.rowHeight - 8) / 2, -6250336);
            } else if (hovered) {
                this.drawCenteredString(font, label, this.rainHeight + this.motionX / 2, this.ridingEntity + (this.rowHeight - 8) / 2, 16777120);
            } else {
                this.drawCenteredString(font, label, this.rainHeight + this.motionX / 2, this.ridingEntity + (this.rowHeight - 8) / 2, 14737632);
            }

        }
    }

    protected void drawBackground(ImageSource client, int mouseX, int mouseY) {
    }

    public void mouseClicked(int mouseX, int mouseY) {
    }

    /**
     * The right and bottom edges are excluded. Disabled or hidden buttons never count as hovered.
     */
    public boolean isHovered(ImageSource client, int mouseX, int mouseY) {
        return this.stepDistance && this.Canvas2 && mouseX >= this.rainHeight && mouseY >= this.ridingEntity && mouseX < this.rainHeight + this.motionX && mouseY < this.ridingEntity + this.rowHeight;
    }

    private void randomizeColors() {
        this.GuiController = this.bounceCount.nextInt(255);
        this.ParticleManager = this.bounceCount.nextInt(255);
        this.velocityY = this.bounceCount.nextInt(255);
    }
}
