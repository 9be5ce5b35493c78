/*
 * Gives screens immediate-mode drawing helpers on top of the shared CellPainter: flat and gradient
 * rectangles in packed ARGB, one-pixel lines built from rectangles, textured quads cut from a 256
 * by 256 texture, and text placed through a FontRenderer. Each rectangle helper sets the GL state
 * it needs and on exit leaves texturing on and blending off, so callers need not restore those.
 * Textured quads use zLevel as depth and, for Shakeable subclasses, shift by a random pixel on
 * each axis drawn from the shared rand.
 */
package app.app.app.app;

import java.util.Random;

import org.lwjgl.opengl.GL11;

import app.CellPainter;
import app.GameClient.render.font.FontRenderer;

public class Gui {

    /**
     * Depth for textured quads only; the flat and gradient rectangles always use 0.
     */
    protected float zLevel = 0.0F;

    protected Random rand = new Random();

    protected void drawHorizontalLine(int x1, int x2, int y, int color) {
        // Ends may be given in either order; after this swap x1 is the smaller one.
        if (x2 < x1) {
            int temp = x1;
            x1 = x2;
            x2 = temp;
        }

        // Adding 1 to x2 makes both end pixels part of the line, so x1=3 and x2=5 fill pixels 3, 4
        // and 5.
        drawRect(x1, y, x2 + 1, y + 1, color);
    }

    protected void drawVerticalLine(int x, int y1, int y2, int color) {
        if (y2 < y1) {
            int temp = y1;
            y1 = y2;
            y2 = temp;
        }

        // The span handed to drawRect runs from y1 + 1 to y2, so y1 = 3 and y2 = 5 give a
        // rectangle from 4 to 5, while the horizontal case extends its far end instead.
        drawRect(x, y1 + 1, x + 1, y2, color);
    }

    /**
     * The corners may be passed in either order. The swaps below always put the larger values in
     * x1 and y1 before the quad is built.
     */
    protected void drawRect(int x1, int y1, int x2, int y2, int color) {
        if (x1 < x2) {
            int temp = x1;
            x1 = x2;
            x2 = temp;
        }

        if (y1 < y2) {
            int temp = y1;
            y1 = y2;
            y2 = temp;
        }

        // Color is packed ARGB, for example 0x80FF0000 gives alpha 128/255 (about 0.5) and red
        // 1.0. An alpha byte of 0 makes the rectangle fully transparent.
        float alpha = (color >> 24 & 0xFF) / 255.0f;
        float red = (color >> 16 & 0xFF) / 255.0f;
        float green = (color >> 8 & 0xFF) / 255.0f;
        float blue = (color & 0xFF) / 255.0f;
        CellPainter painter = CellPainter.instance;
        // Turns blending on with source-alpha blending and turns texturing off, so the quad is
        // filled with the flat glColor. The last two lines then leave texturing on and blending
        // off.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Nothing here resets this color, so it remains the current GL color after the method
        // returns.
        GL11.glColor4f(red, green, blue, alpha);
        painter.startQuads();
        // With x1 and y1 now the larger corner, the four vertices go around the rectangle once,
        // each corner used exactly once.
        painter.addVertex(x1, y2, 0.0);
        painter.addVertex(x2, y2, 0.0);
        painter.addVertex(x2, y1, 0.0);
        painter.addVertex(x1, y1, 0.0);
        painter.draw();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * color1 colors the y1 edge and color2 the y2 edge. Smooth shading blends between them, and
     * alpha test is off so faint pixels are still drawn.
     */
    protected void drawGradientRect(int x1, int y1, int x2, int y2, int color1, int color2) {
        // Unlike drawRect, no corners are swapped, so the order of y1 and y2 decides which color
        // lands on which edge.
        float alpha1 = (color1 >> 24 & 0xFF) / 255.0f;
        float red1 = (color1 >> 16 & 0xFF) / 255.0f;
        float green1 = (color1 >> 8 & 0xFF) / 255.0f;
        float blue1 = (color1 & 0xFF) / 255.0f;
        float alpha2 = (color2 >> 24 & 0xFF) / 255.0f;
        float red2 = (color2 >> 16 & 0xFF) / 255.0f;
        float green2 = (color2 >> 8 & 0xFF) / 255.0f;
        float blue2 = (color2 & 0xFF) / 255.0f;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        CellPainter painter = CellPainter.instance;
        painter.startQuads();
        painter.setColor(red1, green1, blue1, alpha1);
        painter.addVertex(x2, y1, 0.0);
        painter.addVertex(x1, y1, 0.0);
        painter.setColor(red2, green2, blue2, alpha2);
        painter.addVertex(x1, y2, 0.0);
        painter.addVertex(x2, y2, 0.0);
        painter.draw();
        // Switches back to flat shading so later draws are not interpolated.
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        // Alpha test is switched on at exit whatever its state was before the call, as is
        // texturing, with blending left off.
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public void drawCenteredString(FontRenderer fontRenderer, String string, int x, int y, int color) {
        // x is the center of the text. With integer division, a width of 51 moves the start 25
        // pixels left.
        fontRenderer.drawString(string, x - fontRenderer.getStringWidth(string) / 2, y, color);
    }

    public void drawString(FontRenderer fontRenderer, String string, int x, int y, int color) {
        fontRenderer.drawString(string, x, y, color);
    }

    public void setTitle(String string) {
    }

    public void drawTexturedRect(int x, int y, int u, int v, int width, int height) {
        // Shakeable screens get a small random offset on every draw
        if (this instanceof Shakeable) {
            x += nextJitter();
            y += nextJitter();
        }

        // 1/256: maps pixel coordinates to texture coordinates of a 256x256 texture
        float uPercentage = 0.00390625f;
        float vPercentage = 0.00390625f;
        CellPainter painter = CellPainter.instance;
        painter.startQuads();
        // Example: u=16 with width=32 gives texture coordinates 0.0625 to 0.1875.
        painter.addVertexWithUV(x + 0, y + height, zLevel, (u + 0) * uPercentage, (v + height) * vPercentage);
        painter.addVertexWithUV(x + width, y + height, zLevel, (u + width) * uPercentage, (v + height) * vPercentage);
        painter.addVertexWithUV(x + width, y + 0, zLevel, (u + width) * uPercentage, (v + 0) * vPercentage);
        painter.addVertexWithUV(x + 0, y + 0, zLevel, (u + 0) * uPercentage, (v + 0) * vPercentage);
        painter.draw();
    }

    /**
     * Draws the same quad as drawTexturedRect, tinted with the given components through the
     * painter rather than through GL state.
     */
    public void drawTexturedRectRgb(int colorR, int colorG, int colorB, int x, int y, int u, int v, int width, int height) {
        // Shakeable screens get a small random offset on every draw
        if (this instanceof Shakeable) {
            x += nextJitter();
            y += nextJitter();
        }

        // 1/256: maps pixel coordinates to texture coordinates of a 256x256 texture
        float uPercentage = 0.00390625f;
        float vPercentage = 0.00390625f;
        CellPainter painter = CellPainter.instance;
        painter.startQuads();
        // The color is set once after startQuads, so all four vertices share it.
        painter.setColorRgb(colorR, colorG, colorB);
        painter.addVertexWithUV(x + 0, y + height, zLevel, (u + 0) * uPercentage, (v + height) * vPercentage);
        painter.addVertexWithUV(x + width, y + height, zLevel, (u + width) * uPercentage, (v + height) * vPercentage);
        painter.addVertexWithUV(x + width, y + 0, zLevel, (u + width) * uPercentage, (v + 0) * vPercentage);
        painter.addVertexWithUV(x + 0, y + 0, zLevel, (u + 0) * uPercentage, (v + 0) * vPercentage);
        painter.draw();
    }

    public int nextJitter() {
        // nextInt(3) yields 0, 1 or 2, so the offset is -1, 0 or +1 with equal chance.
        int choice = rand.nextInt(3);
        if (choice == 0) {
            return -1;
        } else if (choice == 1) {
            return +0;
        } else if (choice == 2) {
            return +1;
        } else {
            return +0;
        }
    }
}
