package app.GameClient.app;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.io.File;
import java.net.URL;
import java.util.Random;

public abstract class ImageSource implements Runnable {

	public static final String ColorSource = "Unfirmial 34";
	public static final String motionX = "2.0.3";
	public static final int DEFAULT_FPS = 25;
	private static ImageSource instance = null;
	private boolean resized = false;
	private boolean failed = false;

	public int rainIntensity;
	public int yawOffset;
	public Canvas canvas;
	/**
	 * false when running stand-alone or without an applet
	 */
	public boolean TextRenderer = true;
	private int tickRate;
	public boolean active = false;

	protected BoundingBox applet;
	public GameInstance gameInstance;
	public File dataFile;
	private Options options;

	/**
	 * These sample arrays and their index are static, so every instance shares them. Each holds
	 * 512 entries.
	 */
	public static long[] tickTimes = new long[512];
	public static long[] frameTimes = new long[512];
	public static int timeSampleIndex = 0;
	public static long lastTimeSample = 0L;

	private int elapsedSteps = 0;
	public GameRenderer renderer;
	private String GameWorld;
	private int worldVersion;
	private ResourcePool pool = new ResourcePool();
	private DataBuffer buffer = new DataBuffer();
	private static File baseDirectory = null;

	public volatile boolean running = true;
	public String statusText = "";
	boolean Random = false;
	long lastTick = -1L;

	public boolean paused = false;
	long startTime = System.currentTimeMillis();
	private int tickCount = 0;

	public static Frame mainFrame;
	public URL musicUrl;
	private Random random = new Random();

	public static boolean debugMode = false;

	protected Dimension windowSize = null;
	private static GlobalSettings globalSettings;

	public ImageSource(Component component, Canvas canvas, BoundingBox applet, int rainIntensity, int tickRate,
			boolean resized) {
		// Field initializers such as startTime, pool and random have already run by this point, so
		// they cannot depend on anything Bootstrap sets up.
		Bootstrap.initialize();
		this.tickRate = tickRate;
		this.resized = resized;
		this.applet = applet;
		new TimerHackThread(this, "Timer hack thread");
		this.canvas = canvas;
		this.rainIntensity = rainIntensity;
		yawOffset = tickRate;
		this.resized = resized;
		// Only the exact value "true" selects stand-alone mode. A missing parameter compares
		// false, so it leaves TextRenderer on.
		if (applet == null || "true".equals(applet.getParameter("stand-alone"))) {
			TextRenderer = false;
		}
		// Each new instance replaces the static reference, so the most recently constructed client
		// wins.
		instance = this;
		TickScheduler.getInstance().register(this);
		musicUrl = ResourceLoader.getResource("/sounds/music/face.ogg");
	}

	/** marks the client as failed and hands the error on */
	public void fail(ReportedException e) {
		failed = true;
		onError(e);
	}

	/** called after the failure flag has been set */
	public abstract void onError(ReportedException e);

	public void setWorld(String GameWorld, int worldVersion) {
		this.GameWorld = GameWorld;
		this.worldVersion = worldVersion;
	}

}
