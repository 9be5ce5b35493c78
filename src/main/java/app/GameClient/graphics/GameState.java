/*
 * Abstract runnable client core built on the game viewport. It holds static constants and buffers
 * shared across the client, plus per-instance state: tick counters, the last seen size, a listener
 * and a value smoother. The constructor only forwards its arguments to the superclass, and the
 * instance fields below get their initial values afterwards.
 */
package app.GameClient.graphics;

import java.awt.Component;

import java.awt.Canvas;
import java.io.PrintStream;
import java.util.HashMap;
import app.GameClient.graphics.engine.ParticleManager;
import app.GameClient.graphics.engine.GameTimer;
import app.GameClient.graphics.engine.Level2;
import app.GameClient.graphics.engine.RayHit;
import app.*;
import app.GameClient.core.util.ClientListener;

/**
 * Abstract runnable client core holding the shared runtime state.
 */
public abstract class GameState extends app.GameClient.ui.GameViewport implements Runnable {
	/**
	 * Compile-time constants, so classes that read them get the values copied in when they are
	 * compiled.
	 */
	public static final String ColorSource = "Unfirmial 34";
	public static final int bounceCount = 25;
	public static final String motionX = "2.0.3";
	/**
	 * Allocated when the class initializes, before any instance exists.
	 */
	public static byte[] rainHeight = new byte[0xa00000];
	private static PrintStream logStream = null;
	private static GameState instance;

	public GameState(Component component, Canvas canvas, GameApplet applet, int width, int height, boolean fullscreen) {
		// Instance field initializers run after this call returns, so code run by the superclass
		// constructor still sees ready false and listener and smoother null.
		super(component, canvas, applet, width, height, fullscreen);
	}

    public boolean ready = false;





    /**
     * Runs during class initialization, before the static fields declared below get their
     * initializers, so anything it stores in them is overwritten by those initializers.
     */

    // 10 MiB shared byte buffer

    public static boolean ridingEntity = false;





    private boolean initialized = false;



    private Level2 secondLevel;











    /**
     * Volatile so that a write from one thread is seen by others without locking.
     */

    private static HashMap cache;







    private int pendingTicks = 0;

    private int elapsedTicks = 0;

    private int lastWidth;

    private int lastHeight;

    /**
     * Receives this while the object is still being built: subclass constructors have not run yet,
     * and the fields declared below, such as smoother and settings, are still null.
     */
    public ClientListener listener = new LoadingScreen(this);



    public ValueSmoother smoother = new ValueSmoother(0.0F);





}
