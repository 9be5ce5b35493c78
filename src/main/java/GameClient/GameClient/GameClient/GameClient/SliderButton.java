package GameClient.GameClient.GameClient.GameClient;

import app.Option;
import app.GameClient.app.Game;
import org.lwjgl.opengl.GL11;

public class SliderButton extends GuiButton {

    public float sliderValue = 1.0F;
    public boolean dragging = false;
    private Option option = null;
    private float knobPosition;

    public SliderButton(int id, int x, int y, Option option, String text, float value) {
        super(id, x, y, 150, 20, text);
        this.option  = option;
        this.sliderValue   = value;

    }

    @Override
    protected int getHoverState(boolean flag) {
        return 0;
    }

    /**
     * Updates the value from the mouse position while the slider is being dragged.
     */
    @Override
    protected void mouseDragged(Game mc, int mouseX, int mouseY) {
        if (this.visible) {
            // Values change only between mousePressed and mouseReleased; the knob is redrawn
            // whenever visible is true.
            if (this.dragging) {
                // Maps the pointer into 0..1 across width - 8 pixels, starting at xPosition +
                // 4; e.g. xPosition 10, width 150, mouseX 85 gives (85 - 14) / 142 = 0.5.
                sliderValue = (mouseX - (this.xPosition + 4)) / (float) (this.width - 8);
                // Clamped so a pointer beyond either end of the track stores 0 or 1.
                if (sliderValue < 0.0F) {
                    sliderValue = 0.0F;
                }
                if (sliderValue > 1.0F) {
                    sliderValue = 1.0F;
                }

                // The value is stored before the label is read, so displayString shows the new
                // setting.
                mc.settings.setValue(option, sliderValue);
                displayString = mc.settings.getLabel(option);
            }
            this.drawKnob();
        }
    }

    /**
     * Sets the value from the click position and starts dragging.
     */
    @Override
    public boolean mousePressed(Game mc, int mouseX, int mouseY) {

        if (super.mousePressed(mc, mouseX, mouseY)) {
            sliderValue = (mouseX - (this.xPosition + 4)) / (float) (this.width - 8);
            if (sliderValue < 0.0F) {
                sliderValue = 0.0F;
            }
            if (sliderValue > 1.0F) {
                sliderValue = 1.0F;
            }

            mc.settings.setValue(option, sliderValue);
            displayString = mc.settings.getLabel(option);
            // Lets mouseDragged keep updating the value until mouseReleased clears this.
            dragging = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fired when the mouse button is released.
     */
    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        dragging = false;
    }

    /**
     * Draws the button
     */
    @Override
    public void drawButton(Game mc, int mouseX, int mouseY) {
        super.drawButton(mc, mouseX, mouseY);
        knobPosition = rand.nextFloat();
        if (knobPosition > 1) knobPosition = 1;
         else if (knobPosition < 0) knobPosition = 0;
        this.drawKnob();
    }

    /**
     * Draws the slider knob as two textured halves.
     */
    private void drawKnob() {
        int leftX;
        int rightX;

        GL11.glColor4f(1f, 1f, 1f, 1f);
        leftX = xPosition + (int) (knobPosition * (width - 8));
        // The second 4-pixel half is taken from texture x 196 and drawn 4 pixels right of the
        // first.
        rightX = xPosition + (int) (knobPosition * (width - 8)) + 4;
        drawTexturedRect(leftX, yPosition, 0, 66, 4, 20);
        drawTexturedRect(rightX, yPosition, 196, 66, 4, 20);
    }
}
