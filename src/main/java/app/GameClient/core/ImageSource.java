package app.GameClient.core;

import app.GameClient.core.shared.BoundingBox;
import java.awt.Canvas;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

// Runs the game: starts it, then loops over ticks and frames until it is stopped.
public abstract class ImageSource implements Runnable {
    public static final int bounceCount = 25;
    public static final String ColorSource = "Unfirmial 34";
    public static final String motionX = "2.0.3";
    public static boolean ridingEntity = false;
    public World rainAlphas;
    protected GameApplet applet;
    public boolean fullscreen = false;
    public Canvas canvas;
    public volatile boolean running = true;
    public volatile boolean hasFocusLost = false;
    public PlayerEntity Canvas2;
    public Bounds GuiController;
    public RenderHelper BlockGetter;
    public ColorOptions renderer;
    public BaseMenuScreen worldSeed = null;
    public CameraSway textures;
    public ChangeHandler ParticleManager;
    private boolean minimized = false;
    // Canvas width last seen by the loop
    public int rainIntensity;
    // Canvas height last seen by the loop
    public int yawOffset;
    private int tickCounter = 0;

    @Override
    public void run() {
        running = true;

        try {
            startGame();
        } catch (Exception e) {
            e.printStackTrace();
            reportError(new ReportedException("Failed to start game", e));
            return;
        }

        try {
            long lastSecond = System.currentTimeMillis();
            int frames = 0;

            while (running) {
                try {
                    // An inactive applet ends the loop, which then shuts down.
                    if (applet != null && !applet.isActive()) {
                        break;
                    }

                    BoundingBox.beginFrame();
                    Vector3.initFrame();
                    if (canvas == null && Display.isCloseRequested()) {
                        windowListener.windowClosing(null);
                    }

                    if (hasFocusLost && rainAlphas != null) {
                        // Keep the partial tick unchanged while paused
                        float partialTick = timer.partialTick;
                        timer.advance();
                        timer.partialTick = partialTick;
                    } else {
                        timer.advance();
                    }

                    long tickStart = System.nanoTime();

                    // A GameTickException in one tick drops the world and shows the crash screen,
                    // but the remaining ticks of this frame still run.
                    for (int tick = 0; tick < timer.tickCount; ++tick) {
                        ++tickCounter;

                        try {
                            pollInput();
                        } catch (GameTickException e) {
                            rainAlphas = null;
                            setWorld((World) null);
                            showScreen(new CrashReport());
                        }
                    }

                    long tickTime = System.nanoTime() - tickStart;
                    markStage("Pre render");
                    WeatherState.activeMode = renderer.mode;
                    worldRenderer.render(Canvas2, timer.partialTick);
                    GL11.glEnable(3553);

                    if (rainAlphas != null) {
                        rainAlphas.refresh();
                    }

                    // With key 65 (F7) held, the display is updated later in the frame
                    if (!Keyboard.isKeyDown(65)) {
                        Display.update();
                    }

                    // While not suspended, pendingScreen is open only when there is no world and
                    // Options.suppressed is false.
                    if (!RunState.suspended) {
                        if (rainAlphas == null && !Options.suppressed && !isOpen(pendingScreen)) {
                            open(pendingScreen);
                        } else if (rainAlphas != null && isOpen(pendingScreen)) {
                            close(pendingScreen);
                        }
                    }

                    if (Canvas2 != null && Canvas2.blocksView()) {
                        renderer.altView = false;
                    }

                    if (!fullscreen || fullscreen) {
                        if (BlockGetter != null) {
                            BlockGetter.draw(timer.partialTick);
                        }

                        textures.update(timer.partialTick);
                    }

                    if (!Display.isActive() && minimized) {
                        onDisplayInactive();
                    }

                    if (renderer.showTimings) {
                        showTickTime(tickTime);
                    } else {
                        // With timings off, only the frame timestamp is kept.
                        lastFrameTime = System.nanoTime();
                    }

                    soundEngine.tick();
                    Thread.yield();
                    // Second half of the key 65 check: the display is updated after the sound tick
                    // instead.
                    if (Keyboard.isKeyDown(65)) {
                        Display.update();
                    }

                    endFrame();
                    // Resizes only when the canvas size changed and the window is not minimized; a
                    // zero or negative size is stored as 1.
                    if (canvas != null && !minimized && (canvas.getWidth() != rainIntensity || canvas.getHeight() != yawOffset)) {
                        rainIntensity = canvas.getWidth();
                        yawOffset = canvas.getHeight();
                        if (rainIntensity <= 0) {
                            rainIntensity = 1;
                        }

                        if (yawOffset <= 0) {
                            yawOffset = 1;
                        }

                        resize(rainIntensity, yawOffset);
                    }

                    markStage("Post render");
                    ++frames;
                    // Recomputed every frame and read on the next, where it keeps the partial tick
                    // frozen.
                    hasFocusLost = !isOnline() && worldSeed != null && worldSeed.isReady();

                    // Catches up one second per pass so the window stays aligned to lastSecond;
                    // after a stall longer than two seconds, the later passes report 0 fps, since
                    // frames is reset on the first pass.
                    while (System.currentTimeMillis() >= lastSecond + 1000L) {
                        fpsText = frames + " fps, " + ChunkStats.updates + " chunk updates";
                        ChunkStats.updates = 0;
                        lastSecond += 1000L;
                        frames = 0;
                    }
                } catch (GameTickException e) {
                    rainAlphas = null;
                    setWorld((World) null);
                    showScreen(new CrashReport());
                } catch (OutOfMemoryError e) {
                    releaseMemory();
                    showScreen(new OutOfMemoryReport());
                    System.gc();
                }
            }
        } catch (LoadInterruptedException ignored) {
        } catch (Throwable e) {
            releaseMemory();
            e.printStackTrace();
            reportError(new ReportedException("Unexpected error", e));
        } finally {
            // Runs after any exit from the loop, but not when startGame fails, since that path
            // returns earlier.
            shutdown();
        }
    }

}
