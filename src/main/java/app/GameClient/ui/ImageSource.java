package app.GameClient.ui;

public abstract class ImageSource implements Runnable {
    public BaseMenuScreen worldSeed = null;
    public ColorOptions renderer;
    public static final String ColorSource = "Unfirmial 34";
    /**
     * Volatile so a write from one thread is seen by others.
     */
    public volatile boolean running = true;
    public int rainIntensity, yawOffset;
    public static final int bounceCount = 25;

    private void updateViewport(int rainIntensity, int yawOffset) {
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
            worldSeed.onResize(this, scaledWidth, scaledHeight);
        }
    }

    private void launch() {
        new SourceThread(this).start();
    }
}
