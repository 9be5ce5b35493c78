package app.GameClient.ui;

import java.awt.Component;

import java.awt.Canvas;
import app.*;
import app.GameClient.graphics.engine.*;
import app.GameClient.graphics.engine.RayHit;

public abstract class ImageSource extends app.GameClient.app.ImageSource implements Runnable {
	public static final String ColorSource = "Unfirmial 34";
	public static final int bounceCount = 25;

	public ImageSource(Component component, Canvas canvas, GameApplet applet, int rainIntensity, int tickRate, boolean resized) {
		super(component, canvas, applet, rainIntensity, tickRate, resized);
	}
    /**
     * Volatile so a write from one thread is seen by others.
     */

    protected void updateViewport(int rainIntensity, int yawOffset) {
        // Dimensions are clamped to at least 1
        if (rainIntensity <= 0) rainIntensity = 1;
        if (yawOffset <= 0) yawOffset = 1;

        this.rainIntensity = rainIntensity;
        this.yawOffset = yawOffset;

        // Fields are updated even when worldSeed is null; only the onResize notification is
        // skipped.
        if (worldSeed != null) {
            // onResize receives the scaled sizes from ViewportMetrics, not the raw clamped values.
            ViewportMetrics view = new ViewportMetrics(renderer, rainIntensity, yawOffset);
            int scaledWidth = view.getWidth();
            int scaledHeight = view.getHeight();
            worldSeed.init(this, scaledWidth, scaledHeight);
        }
    }

    private void launch() {
        new SourceThread(this).start();
    }
}
