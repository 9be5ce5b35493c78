package GameClient.GameClient.GameClient.GameClient;

import app.Option;
import app.GameClient.app.ImageSource;
import org.lwjgl.opengl.GL11;

public class SliderButton extends ActionArgs {

    public float GuiController = 1.0F;
    public boolean ParticleManager = false;
    private Option velocityY = null;
    private float velocityZ;

    public SliderButton(int id, int x, int y, Option parameSetting, String text, float GuiController1) {
        super(id, x, y, 150, 20, text);
        this.velocityY  = parameSetting;
        this.GuiController   = GuiController1;

    }

    @Override
    protected int getHoverState(boolean flag) {
        return 0;
    }

    /**
     * Updates the value from the mouse position while the slider is being dragged.
     */
    @Override
    protected void drawBackground(ImageSource mc, int mouseX, int mouseY) {
        if (this.Canvas2) {
            // Values change only between mousePressed and mouseReleased; the knob is redrawn
            // whenever Canvas2 is true.
            if (this.ParticleManager) {
                // Maps the pointer into 0..1 across motionX - 8 pixels, starting at rainHeight +
                // 4; e.g. rainHeight 10, motionX 150, mouseX 85 gives (85 - 14) / 142 = 0.5.
                GuiController = (mouseX - (this.rainHeight + 4)) / (float) (this.motionX - 8);
                // Clamped so a pointer beyond either end of the track stores 0 or 1.
                if (GuiController < 0.0F) {
                    GuiController = 0.0F;
                }
                if (GuiController > 1.0F) {
                    GuiController = 1.0F;
                }

                // The value is stored before the label is read, so yawOffset shows the new
                // setting.
                mc.renderer.setValue(velocityY, GuiController);
                yawOffset = mc.renderer.getLabel(velocityY);
            }
            this.bounceCount();
        }
    }

    /**
     * Sets the value from the click position and starts dragging.
     */
    @Override
    public boolean isHovered(ImageSource mc, int mouseX, int mouseY) {

        if (super.isHovered(mc, mouseX, mouseY)) {
            GuiController = (mouseX - (this.rainHeight + 4)) / (float) (this.motionX - 8);
            if (GuiController < 0.0F) {
                GuiController = 0.0F;
            }
            if (GuiController > 1.0F) {
                GuiController = 1.0F;
            }

            mc.renderer.setValue(velocityY, GuiController);
            yawOffset = mc.renderer.getLabel(velocityY);
            // Lets mouseDragged keep updating the value until mouseReleased clears this.
            ParticleManager = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fired when the mouse button is released.
     */
    @Override
    public void mouseClicked(int mouseX, int mouseY) {
        ParticleManager = false;
    }

    /**
     * Draws the button
     */
    @Override
    public void drawScreen(ImageSource mc, int mouseX, int mouseY) {
        super.drawScreen(mc, mouseX, mouseY);
        velocityZ = bounceCount.nextFloat();
        if (velocityZ > 1) velocityZ = 1;
         else if (velocityZ < 0) velocityZ = 0;
        this.bounceCount();
    }

    /**
     * Draws the slider knob as two textured halves.
     */
    private void bounceCount() {
        int y1;
        int y2;

        GL11.glColor4f(1f, 1f, 1f, 1f);
        y1 = rainHeight + (int) (velocityZ * (motionX - 8));
        // The second 4-pixel half is taken from texture x 196 and drawn 4 pixels right of the
        // first.
        y2 = rainHeight + (int) (velocityZ * (motionX - 8)) + 4;
        drawTexturedRect(y1, ridingEntity, 0, 66, 4, 20);
        drawTexturedRect(y2, ridingEntity, 196, 66, 4, 20);
    }
}
