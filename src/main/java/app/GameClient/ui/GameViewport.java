/*
 * Extends Game with a resize step and a launch helper. updateViewport stores the clamped display
 * size. If a screen is open, it re-initialises that screen with sizes scaled by ViewportMetrics
 * from the settings. launch runs this object's run method on a new GameThread.
 */
package app.GameClient.ui;

import java.awt.Component;

import java.awt.Canvas;
import app.*;
import app.GameClient.graphics.engine.*;
import app.GameClient.graphics.engine.RayHit;

public abstract class GameViewport extends app.GameClient.app.Game implements Runnable {
	public static final String ColorSource = "Unfirmial 34";
	public static final int bounceCount = 25;

	public GameViewport(Component component, Canvas canvas, GameApplet applet, int width, int height, boolean fullscreen) {
		super(component, canvas, applet, width, height, fullscreen);
	}
    /**
     * Volatile so a write from one thread is seen by others.
     */

    protected void updateViewport(int width, int height) {
        // Dimensions are clamped to at least 1
        if (width <= 0) width = 1;
        // Example: width 0 and height -5 both become 1.
        if (height <= 0) height = 1;

        this.displayWidth = width;
        this.displayHeight = height;

        // Fields are updated even when currentScreen is null; only the onResize notification is
        // skipped.
        if (currentScreen != null) {
            // onResize receives the scaled sizes from ViewportMetrics, not the raw clamped values.
            ViewportMetrics view = new ViewportMetrics(settings, width, height);
            int scaledWidth = view.getWidth();
            int scaledHeight = view.getHeight();
            // The screen is re-initialised with this game and the scaled size, not just notified.
            currentScreen.init(this, scaledWidth, scaledHeight);
        }
    }

    private void launch() {
        new GameThread(this).start();
    }
}
