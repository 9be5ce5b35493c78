/*
 * Adds three pieces to the game state: a frame-time graph, an F2 screenshot key, and memory and
 * thread release. drawFrameGraph stores each frame's elapsed time and a caller-given sample into
 * two static 512-slot rings that share sampleIndex, then draws them over the current image with an
 * orthographic projection. freeMemory releases the reserve block, renderer data and the world in
 * separately guarded steps. stop halts the resource thread before clearing running.
 */
package app.game.client;

import java.awt.Component;

import java.awt.Canvas;

import java.io.File;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import app.*;
import app.GameClient.graphics.engine.*;
import app.GameClient.graphics.engine.RayHit;
import app.game.client.render.RenderManager;

public abstract class GameFrameGraph extends app.GameClient.graphics.GameState implements Runnable {
	public static final String VERSION = "Unfirmial 34";
	/**
	 * Ring of elapsed nanoseconds per frame, written at sampleIndex masked by 511.
	 */
	public static long[] frameTimes = new long[512];

	public GameFrameGraph(Component component, Canvas canvas, GameApplet applet, int width, int height, boolean fullscreen) {
		super(component, canvas, applet, width, height, fullscreen);
	}
    /**
     * Held only so that freeMemory can drop 10 MiB at once when the heap runs short.
     */
    public static byte[] memoryReserve = new byte[10485760];
    public MessageDisplay messageDisplay = new MessageDisplay(this);
    public static long[] samples = new long[512];
    /**
     * Only ever increases. After it overflows to negative, masking with 511 still gives a valid
     * slot, because the low bits keep cycling.
     */
    public static int sampleIndex = 0;
    private static File captureFile = null;

    public void freeMemory() {
        try {
            // Drops the 10 MiB reserve first so the later steps have heap to work with; each step
            // has its own try so one failure does not skip the rest.
            memoryReserve = new byte[0];
            this.worldRenderer.release();
        } catch (Throwable ignored) {
        }

        try {
            System.gc();
            app.game.client.render.RenderManager.reset();
            Vector3.clearPool();
        } catch (Throwable ignored) {
        }

        try {
            System.gc();
            // Detaching the world after the caches are gone lets the last collection reclaim it.
            changeWorld(null);
        } catch (Throwable ignored) {
        }

        System.gc();
    }

    /**
     * True while F2 stays down, so holding the key does not take repeated captures.
     */
    boolean screenshotKeyHeld = false;
    /**
     * Polls the keyboard, so it must run once per frame to catch each press.
     */
    protected void handleKeyInput() {
        if (Keyboard.isKeyDown(Keyboard.KEY_F2)) {
            // Only one capture per press while F2 is held.
            if (!this.screenshotKeyHeld) {
                this.screenshotKeyHeld = true;
                this.messageDisplay.show(ScreenCapture.capture(captureFile, this.displayWidth, this.displayHeight));
            }
        } else {
            this.screenshotKeyHeld = false;
        }
    }

    /**
     * -1 means no frame has been timed yet.
     */
    long lastFrameStart = -1;

    // Draws the frame-time graph: reference bands, the average line and one bar per sample.
    protected void drawFrameGraph(long sample) {
        long targetFrameTime = 16666666L;
        // Nothing to measure against on the first call, so that frame records 0.
        if (this.lastFrameStart == -1) {
            this.lastFrameStart = System.nanoTime();
        }
        long now = System.nanoTime();
        // Masking with length - 1 only wraps correctly while both arrays share a power-of-two
        // length, 512 here.
        samples[sampleIndex & frameTimes.length - 1] = sample;
        // samples is written first with the same index, and the increment happens only here, so
        // both rings always use one slot per frame.
        frameTimes[(sampleIndex++ & frameTimes.length - 1)] = (now - this.lastFrameStart);
        this.lastFrameStart = now;
        // Clears depth only, so the graph draws over the current frame.
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // Top is 0 and bottom is displayHeight, so y grows downward and bars rise from the bottom
        // edge. The -2000 translation sits inside the 1000 to 3000 depth range.
        GL11.glOrtho(0.0D, this.displayWidth, this.displayHeight, 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
        GL11.glLineWidth(1.0F);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        CellPainter painter = CellPainter.instance;
        painter.begin(GL11.GL_QUADS);
        // Nanoseconds are divided by 200000 per pixel, so a 60 fps frame of 16666666 ns is 83
        // pixels tall; the two bands mark one and two frame budgets.
        int frameLen = (int) (targetFrameTime / 200000L);

        painter.setColor(536870912);
        painter.addVertex(0.0D, this.displayHeight - frameLen, 0.0D);
        painter.addVertex(0.0D, this.displayHeight, 0.0D);
        painter.addVertex(frameTimes.length, this.displayHeight, 0.0D);
        painter.addVertex(frameTimes.length, this.displayHeight - frameLen, 0.0D);
        painter.setColor(538968064);
        painter.addVertex(0.0D, this.displayHeight - frameLen * 2, 0.0D);
        painter.addVertex(0.0D, this.displayHeight - frameLen, 0.0D);
        painter.addVertex(frameTimes.length, this.displayHeight - frameLen, 0.0D);
        painter.addVertex(frameTimes.length, this.displayHeight - frameLen * 2, 0.0D);

        painter.draw();

        long totalFrameTime = 0L;
        for (int sampleNum = 0; sampleNum < frameTimes.length; sampleNum++) {
            totalFrameTime += frameTimes[sampleNum];
        }
        // Averages all 512 slots, so unfilled zero slots pull it down early on.
        int avgFrameTime = (int) (totalFrameTime / 200000L / frameTimes.length);
        painter.begin(GL11.GL_QUADS);
        painter.setColor(541065216);
        painter.addVertex(0.0D, this.displayHeight - avgFrameTime, 0.0D);
        painter.addVertex(0.0D, this.displayHeight, 0.0D);
        painter.addVertex(frameTimes.length, this.displayHeight, 0.0D);
        painter.addVertex(frameTimes.length, this.displayHeight - avgFrameTime, 0.0D);

        painter.draw();
        painter.begin(GL11.GL_LINES);
        for (int sampleNum = 0; sampleNum < frameTimes.length; sampleNum++) {
            // Age of each slot scaled to 0..255: the slot just written gives 511 * 255 / 512 = 254
            // and the next to be overwritten gives 0, so the squaring below fades older bars.
            int sampleLoc = (sampleNum - sampleIndex & frameTimes.length - 1) * 255 / frameTimes.length;
            // Repeated squaring fades old bars quickly. A slot at 254 stays at 253 and then 251,
            // while half-age slots drop much further.
            int col = sampleLoc * sampleLoc / 255;
            col = col * col / 255;
            int red = col * col / 255;
            red = red * red / 255;
            // Frames over budget are drawn red, others green, both fully opaque.
            if (frameTimes[sampleNum] > targetFrameTime) {
                painter.setColor(-16777216 + col * 65536);
            } else {
                painter.setColor(-16777216 + col * 256);
            }

            // Converted to pixels at 200000 ns each, so a 33333333 ns frame is 166 pixels tall.
            long heightNow = frameTimes[sampleNum] / 200000L;
            long heightPrev = samples[sampleNum] / 200000L;
            painter.addVertex(sampleNum + 0.5F, this.displayHeight - heightNow + 0.5F, 0.0D);
            painter.addVertex(sampleNum + 0.5F, this.displayHeight + 0.5F, 0.0D);
            painter.setColor(-16777216 + col * 65536 + col * 256 + col * 1);
            painter.addVertex(sampleNum + 0.5F, this.displayHeight - heightNow + 0.5F, 0.0D);
            // Grey segment of the passed sample's height, hung from the top of the bar.
            painter.addVertex(sampleNum + 0.5F, this.displayHeight - (heightNow - heightPrev) + 0.5F, 0.0D);
        }

        painter.draw();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * Resources are released before running is cleared, so the resource thread is already halted
     * when the main loop sees the flag.
     */
    public void stop() {
        releaseResources();
        this.running = false;
    }

    // Stops the resource thread, which would otherwise go on handing files to a stopped game.
    private void releaseResources() {
        if (resourceThread != null) {
            resourceThread.halt();
        }
    }
}
