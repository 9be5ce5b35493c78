package app.app.app.app;

/**
 * Marks a screen whose textured rectangles jitter on every draw (see
 * Gui.drawTexturedRect).
 */
public interface Shakeable {
}
