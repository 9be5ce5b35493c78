/*
 * The client core. launch builds the window and session, one static instance serves the static
 * helpers, and the class owns the world, player, controller, renderers and sound manager.
 * changeWorld switches worlds: it saves the old world, finds or creates the player, preloads
 * chunks around spawn and spawns the player into the new world. respawn and toggleDimension
 * rebuild or move the player on top of it. Static helpers pick platform-specific folders, detect
 * the operating system and launcher, clean user names and redirect standard output. Subclasses
 * supply the screen, fullscreen, level switching, multiplayer and stop behaviour.
 */
package app.GameClient.app;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import javax.imageio.ImageIO;
import org.lwjgl.LWJGLException;
import org.lwjgl.Sys;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import app.*;
import app.app.app.app.Block;
import app.game.client.Strings;
import GameClient.client.engine.NativesExtractor;
import app.GameClient.graphics.engine.RayHit;
import app.GameClient.graphics.engine.*;
import app.GameClient.GameClient.app.PlayerEntity;
import app.GameClient.app.gui.BaseMenuScreen;
import app.GameClient.app.app.TextureManager;
import app.GameClient.render.font.FontRenderer;
import app.GameClient.core.engine.MouseLook;
import app.GameClient.app.app.GameOverScreen;
import app.GameClient.core.render.WindowCloseHandler;
import app.GameClient.app.GameClient.ChatTicker;
import app.GameClient.app.GameClient.KeyMovementInput;
import app.GameClient.util.platform.OperatingSystem;
import app.GameClient.render.world.NullPrintStream;
import app.GameClient.BlockPos;

public abstract class Game implements Runnable {
	public static final String ColorSource = "Unfirmial 34";
	public static final String motionX = "2.0.3";
	public static final int DEFAULT_FPS = 25;
	/**
	 * Holds the most recently constructed client. The static helpers read settings and fullscreen
	 * through it, and several of them return a fixed answer while it is null.
	 */
	private static Game instance = null;
	protected boolean startFullscreen = false;
	private boolean failed = false;

	public int displayWidth;
	public int displayHeight;
	public Canvas canvas;
	/**
	 * false when running stand-alone or without an applet
	 */
	public boolean appletMode = true;
	private int initialHeight;
	public boolean active = false;

	protected GameApplet applet;
	public TexturePackList texturePackList;
	public File dataFile;

	/**
	 * These sample arrays and their index are static, so every instance shares them. Each holds
	 * 512 entries.
	 */
	public static long[] tickTimes = new long[512];
	public static long[] frameTimes = new long[512];
	public static int timeSampleIndex = 0;
	public static long lastTimeSample = 0L;

	private int elapsedSteps = 0;
	protected String serverName;
	protected int serverPort;
	private ResourcePool pool = new ResourcePool();
	private DataBuffer buffer = new DataBuffer();
	private static File baseDirectory = null;

	public volatile boolean running = true;
	public String statusText = "";
	boolean Random = false;
	protected long lastTick = -1L;

	public boolean paused = false;
	long startTime = System.currentTimeMillis();
	private int tickCount = 0;

	public static Frame mainFrame;
	public URL musicUrl;
	protected Random random = new Random();

	public static boolean debugMode = false;

	protected Dimension windowSize = null;
	private static GlobalSettings globalSettings;

	public Game(Component component, Canvas canvas, GameApplet applet, int width, int height,
			boolean fullscreen) {
		// Field initializers such as startTime, pool and random have already run by this point, so
		// they cannot depend on anything Bootstrap sets up.
		Bootstrap.initialize();
		this.initialHeight = height;
		this.startFullscreen = fullscreen;
		this.applet = applet;
		// No start call follows here, so whether this thread runs depends on TimerHackThread's own
		// constructor.
		new TimerHackThread(this, "Timer hack thread");
		this.canvas = canvas;
		this.displayWidth = width;
		displayHeight = height;
		this.startFullscreen = fullscreen;
		// Only the exact value "true" selects stand-alone mode. A missing parameter compares
		// false, so it leaves appletMode on.
		if (applet == null || "true".equals(applet.getParameter("stand-alone"))) {
			appletMode = false;
		}
		// Each new instance replaces the static reference, so the most recently constructed client
		// wins.
		instance = this;
		// Registers with the chat ticker during construction, before any subclass constructor body
		// has run.
		ChatTicker.getInstance().register(this);
		musicUrl = ResourceLoader.getResource("/sounds/music/face.ogg");
	}

	/** marks the client as failed and hands the error on */
	public void fail(ReportedException e) {
		failed = true;
		onError(e);
	}

	/** called after the failure flag has been set */
	public abstract void onError(ReportedException e);

	public void setServer(String serverName, int serverPort) {
		this.serverName = serverName;
		this.serverPort = serverPort;
	}

	

	private static File cachedDir = null;

	/**
	 * Draws one loading frame. It clears the buffers, sets a 2D orthographic projection from the
	 * scaled resolution, paints a full-window quad with the logo texture bound, draws the logo
	 * again through drawTexture, and swaps buffers. It needs settings, textureManager and a
	 * current GL context.
	 */
	protected void drawSplashScreen() throws LWJGLException
	{
		// A GUI scale of -1 means unset; the first frame picks 3 or 2 from isMobileOs and keeps that
		// value afterwards.
		if(settings.guiScale == -1)
		{		
			if(isMobileOs())
			{
				settings.guiScale = 3;
			}
			else
			{
				settings.guiScale = 2;
			}
		}
		int oldGuiScale = settings.guiScale;
		// The viewport metrics are computed with the GUI scale reset to 0, then the scale is restored
		settings.guiScale = 0;
		ViewportMetrics scaledResolution = new ViewportMetrics(settings, this.displayWidth, this.displayHeight);
		settings.guiScale = oldGuiScale;

		// Clears the color and depth buffers.
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		// The projection runs y downward (top 0, bottom scaledResolution.scaledHeightD); the near/far planes of
		// 1000 and 3000 make the -2000 translate below put z=0 in mid-depth.
		GL11.glOrtho(0.0D, scaledResolution.scaledWidthD, scaledResolution.scaledHeightD, 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
		GL11.glViewport(0, 0, this.displayWidth, this.displayHeight);
		// The black clear colour is set after the clear, so it only affects later clears.
		GL11.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
		CellPainter painter = CellPainter.instance;
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_FOG);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.textureManager.loadTexture("/title/logo.png"));
		painter.begin();
		painter.setColor(16777215);
		// Every UV is 0, so this quad fills the viewport with the single texel at (0,0).
		painter.vertex(0.0D, this.displayHeight, 0.0D, 0.0D, 0.0D);
		painter.vertex(this.displayWidth, this.displayHeight, 0.0D, 0.0D, 0.0D);
		painter.vertex(this.displayWidth, 0.0D, 0.0D, 0.0D, 0.0D);
		painter.vertex(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
		painter.draw();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		painter.setColor(16777215);
		// Centres the image horizontally with integer division: a width of 320 and displayWidth
		// 256 give x 32.
		drawTexture((scaledResolution.getWidth() - this.displayWidth) / 2, 1, 0, 0, this.displayWidth, this.displayHeight);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_FOG);
		// Alpha test stays enabled with a 0.1 cutoff for whatever draws next, so fragments with
		// alpha 0.1 or lower are discarded.
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		Display.swapBuffers();
		// On Android or iOS the splash also switches to fullscreen, which goes through the static
		// instance.
		if(isMobileOs()) {	setFullscreenState(true);	}
	}

	// Draw the texture
	public void drawTexture(int x, int y, int textureX, int textureY, int width, int height)
	{
		// 0.00390625 is 1/256, so pixel offsets map to UV on a 256-pixel texture: textureX 128
		// gives u 0.5.
		float uScale = 0.00390625F;
		float vScale = 0.00390625F;
		CellPainter painter = CellPainter.instance;
		painter.begin();
		// Vertices go bottom-left, bottom-right, top-right, top-left in the y-down screen space
		// set up by the splash projection.
		painter.vertex((double)(x + 0), (double)(y + height), 0.0D, (double)((float)(textureX + 0) * uScale), (double)((float)(textureY + height) * vScale));
		painter.vertex((double)(x + width), (double)(y + height), 0.0D, (double)((float)(textureX + width) * uScale), (double)((float)(textureY + height) * vScale));
		painter.vertex((double)(x + width), (double)(y + 0), 0.0D, (double)((float)(textureX + width) * uScale), (double)((float)(textureY + 0) * vScale));
		painter.vertex((double)(x + 0), (double)(y + 0), 0.0D, (double)((float)(textureX + 0) * uScale), (double)((float)(textureY + 0) * vScale));
		painter.draw();
	}
	
	public static File getTempDir()
	{
		return new File(System.getProperty("java.io.tmpdir"));
	}

	/**
	 * Returns the named folder under the system temp directory, creating it and its parents if
	 * missing. The result of mkdirs is not checked.
	 */
	public static File getSubDir(String filebase)
	{
		File cacheDir = new File(getTempDir(), filebase);
		if ((!cacheDir.exists()))
		{
			cacheDir.mkdirs();
		}
		return cacheDir;
	}

	/**
	 * Picks a per-user data folder. Linux and Solaris use a dot-prefixed folder in the home
	 * directory. Windows uses the same name under APPDATA when that variable is set. macOS uses
	 * Library/Application Support, and any other system a plain folder in the home directory. A
	 * missing user.home falls back to the current directory.
	 */
	public static File getWorkDir(String filebase)
	{
		String userHome = System.getProperty("user.home", ".");
		File mcbase;
		switch (getOs()) {
		case linux:
		case solaris:
			// File drops the trailing slash when it normalises the path, so the slash does not
			// change the result.
			mcbase = new File(userHome, '.' + filebase + '/');
			break;
		case windows:
			String applicationData = System.getenv("APPDATA");
			if (null != applicationData)
				mcbase = new File(applicationData, "." + filebase + '/');
			else {
				mcbase = new File(userHome, '.' + filebase + '/');
			}
			break;
		case macos:
			mcbase = new File(userHome, "Library/Application Support/" + filebase);
			break;
		default:
			mcbase = new File(userHome, filebase + '/');
		}

		// Throws only when the folder is missing and cannot be created; getSubDir ignores a failed
		// mkdirs instead.
		if ((!mcbase.exists()) && (!mcbase.mkdirs())) {
			throw new RuntimeException(
					"The working directory could not be created: "
							+ mcbase);
		}

		return mcbase;
	}

	public static File getCacheDir()
	{
		// Resolved once per class load; later calls return the same File even if the settings
		// change.
		if (cachedDir == null) {
			// The launcher check takes priority over the dev-build and per-OS choices.
			if (isPojavLauncher()) {
				cachedDir = getWorkDir("minecraft");
			}
			else if (isDevBuild())
				cachedDir = new File(".");
			else {
				// All three desktop systems share one temp subfolder. Solaris and unknown systems
				// fall back to a work folder in the home directory.
				switch (getOs())
				{
				case windows:
					cachedDir = getSubDir("mc.unfirmial34");
					break;
				case macos:
					cachedDir = getSubDir("mc.unfirmial34");
					break;
				case linux:
					cachedDir = getSubDir("mc.unfirmial34");
					break;
				default:
					cachedDir = getWorkDir("minecraft");
				}
			}
		}

		return cachedDir;
	}
	
	public static OperatingSystem getOs()
    {
        // The name is lower-cased and checked in order, so the first match wins. For example, "Mac
        // OS X" becomes "mac os x" and maps to macos.
        String osName = System.getProperty("os.name").toLowerCase();

        // "sunos" also maps to solaris and "unix" to linux; any other name gives unknown.
        return osName.contains("win") ? OperatingSystem.windows : osName.contains("mac") ? OperatingSystem.macos : osName.contains("solaris") ? OperatingSystem.solaris : osName.contains("sunos") ? OperatingSystem.solaris : osName.contains("linux") ? OperatingSystem.linux : osName.contains("unix") ? OperatingSystem.linux : OperatingSystem.unknown;
    }
    
 	public static int frameCount = 0;
 	public static long lastFrameTime = 0L;
 
	public GameSettings settings;
	public File runDirectory;
	public TextureManager textureManager;
	public static final int bounceCount = 25;
	/**
	 * A 10 MiB buffer allocated when the class loads.
	 */
	public static byte[] rainHeight = new byte[10485760];
	protected FileStore fileStore;
	
	public FileStore getFileStore()
	{
		return this.fileStore;
	}

    public void setIngameFocus()
    {
        // Checking active keeps repeated calls from re-running the resume steps.
        if (Display.isActive() && !active)
        {
            active = true;
            mouseLook.grab();
            setScreen(null);
            // Blocks primary clicks until the next release, so the press that restored focus is
            // not acted on.
            resumeTimer = 10000;
        }
    }

    /**
     * Acts only when active is set, so it pairs with setIngameFocus. It releases held key
     * bindings, clears the flag and releases the mouse. A second call does nothing.
     */
    public void setIngameNotInFocus()
    {
        if (active)
        {
            KeyBindingRelease.releaseAll();
            active = false;
            mouseLook.release();
        }
    }
   
    /**
     * Opens the in-game menu only when no screen is open, so it never replaces an existing screen.
     */
    public void displayInGameMenu()
    {
        if (currentScreen == null)
        {
            setScreen(new IngameMenuScreen());
        }
    }

    // Handles a click; a primary click (button 0) is ignored while resumeTimer is still running.
    protected void sendClickBlockToController(int button, boolean pressed)
    {
        if (!pressed)
        {
            // A release of any button clears the timer.
            resumeTimer = 0;
        }
        // Example: with resumeTimer at 10000 after focus returns, a left press is dropped. Its
        // release first resets the timer to 0, then passes this check and reaches onClicked.
        if (button != 0 || resumeTimer <= 0)
        {
            // Releases, misses and other buttons all fall through to onClicked.
            if (pressed && objectMouseOver != null && objectMouseOver.type == HitType.TILE && button == 0)
            {
                int x = objectMouseOver.x;
                int y = objectMouseOver.y;
                int z = objectMouseOver.z;
                // Called for every primary tile press, even when breaking is refused.
                particleManager.onBlockClicked(x, y, z, objectMouseOver.face);
                // canEdit alone decides whether the break goes ahead. onBlockBroken runs only
                // after breakBlock has been called.
                if (player.canEdit(x, y, z))
                {
                    playerController.breakBlock(x, y, z, objectMouseOver.face);
                    player.onBlockBroken();
                }
            }
            else
            {
                particleManager.onClicked();
            }
        }
    }
   
    public MouseLook mouseLook;
   
      
    public ParticleManager particleManager;
   
    public WorldRenderer worldRenderer;
    public BaseMenuScreen currentScreen = null;
    
    public PlayerEntity player;  
    public PlayerController playerController;  
   

   
    /**
     * Holds the same value as VERSION_CODE, since both call parseVersionCode during class
     * initialisation.
     */
    public static final int computedValue = parseVersionCode();
   

   

    protected int resumeTimer = 0;
    public RayHit objectMouseOver = null;


    public Session session = null;

    /**
     * Switches between dimension 0 and dimension -1. It flips the player's dimension, rescales x
     * and z by 8, builds a new World for the target dimension from the current one, and passes it
     * to changeWorld together with the player. It then repositions the player in the new world.
     */
    public void toggleDimension() {
        System.out.println("Toggling dimension!!");
        // Any dimension other than -1, not just 0, sends the player to -1.
        player.dimension = (player.dimension == -1) ? 0 : -1;
        // The transfer runs with the new dimension already set, but before the world is replaced.
        world.transferPlayer(player);
        player.teleporting = false;
        double x = player.posX;
        double z = player.posZ;
        // Horizontal coordinates are divided by this when entering the Nether and multiplied when leaving it
        double scale = 8.0;
        double targetX, targetZ;
        if (player.dimension == -1) {
            // Entering the Nether shrinks position, e.g. x 800 becomes 100.
            targetX = x / scale;
            targetZ = z / scale;
            player.setPosition(targetX, player.posY, targetZ, player.yaw, player.pitch);
            if (player.isAlive()) world.updateEntity(player, false);
            changeWorld(new World(world, WorldProvider.forDimension(-1)), "Entering the Nether", player);
        } else {
            // Leaving scales back up, e.g. x 100 becomes 800; a round trip returns to the start
            // only up to floating-point rounding.
            targetX = x * scale;
            targetZ = z * scale;
            player.setPosition(targetX, player.posY, targetZ, player.yaw, player.pitch);
            if (player.isAlive()) world.updateEntity(player, false);
            changeWorld(new World(world, WorldProvider.forDimension(0)), "Leaving the Nether", player);
        }
        // changeWorld has already set this.world to the new world, so this points the player
        // there.
        player.world = world;
        if (player.isAlive()) {
            // Teleport and update run again after the player's world is reassigned, only while the
            // player is loaded.
            player.setPosition(targetX, player.posY, targetZ, player.yaw, player.pitch);
            world.updateEntity(player, false);
            (new PortalTransition()).transfer(world, player);
        }
    }

    public void changeWorld(World w) {
        this.changeWorld(w, "");
    }

    /**
     * Passes a null player through to the three-argument form.
     */
    public void changeWorld(World w, String msg) {
        this.changeWorld(w, msg, null);
    }


	public StatsFile statsFile;
	public LivingEntity renderViewEntity;
	public LoadingScreen loadingScreen;
	long loadStartTime = System.currentTimeMillis();

	public void changeWorld(World world, String name, PlayerEntity newPlayer)
	{
		// Stats for the world being left are exported and reset before anything else, even when
		// the new world is null.
		statsFile.exportLevel();
		statsFile.reset();
		// Cleared up front so it stays null while the world switches, and afterwards too when the
		// new world is null.
		renderViewEntity = null;
		if (loadingScreen != null)
		{
			loadingScreen.resetProgressAndMessage(name);
			loadingScreen.resetProgressAndWorkingMessage("");
		}
		soundManager.playStreaming((String) null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);

		// Release the previous world before switching
		if (this.world != null)
		{
			this.world.saveWorld(loadingScreen);
		}
		this.world = world;

		if (world != null)
		{
			if (playerController != null)
			{
				playerController.setWorld(world);
			}

			// In single player with no player passed, the player is looked up among the new
			// world's entities. In multiplayer, the existing player is reset and spawned into the
			// new world.
			if (!isMultiplayerWorld())
			{
				if (newPlayer == null)
				{
					player = (PlayerEntity) world.findEntity(PlayerEntity.class);
				}
			}
			else if (player != null)
			{
				player.resetPos();
				if (world != null)
				{
					world.spawnEntity(player);
				}
			}

			// Load the map if it has not been loaded yet
			if (!world.isLoaded)
			{
				preloadWorld(name);
			}

			// From here on a player always exists, since every later step dereferences player.
			if (player == null)
			{
				player = (PlayerEntity) playerController.makePlayer(world);
				player.resetPos();
				playerController.flipPlayer(player);
			}

			// Each switch gives the player fresh keyboard input bound to the current settings.
			player.movementInput = new KeyMovementInput(settings);

			if (worldRenderer != null)
			{
				worldRenderer.setWorld(world);
			}

			if (particleManager != null)
			{
				particleManager.setWorld(world);
			}

			playerController.initPlayer(player);

			// newPlayer is never stored in the player field here. It only decides whether
			// prepareLevel runs.
			if (newPlayer != null)
			{
				world.prepareLevel();
			}

			// Load the chunks around the player's position (block to chunk coordinates)
			ChunkSource chunkSource = world.getChunkSource();
			// Only a client chunk source preloads; e.g. posX 37.9 becomes 37, and 37 >> 4 gives
			// chunk 2.
			if (chunkSource instanceof ChunkCache)
			{
				((ChunkCache) chunkSource)
						.setCenter(MathHelper.floor(player.posX) >> 4,
						MathHelper.floor(player.posZ) >> 4);
			}

			world.spawnEntity(player);
			if (world.isNew)
			{
				world.saveWorld(loadingScreen);
			}

			// Set last, only after the player has been handed to the world.
			renderViewEntity = player;
		}
		else
		{
			// Without a world there is no player, so the old one is dropped.
			player = null;
		}
		// A garbage collection is requested once the old world has been released.
		System.gc();
		// Reset to 0 on both paths, whether or not a world was given.
		loadStartTime = 0L;
	}

	/**
	 * Converts the saved world in fileSource to the store's format, showing progress on
	 * loadingScreen, then opens it under destination through switchLevel with fixed options.
	 * loadingScreen must be set.
	 */
	protected void convertWorld(String fileSource, String destination)
	{
		loadingScreen.resetProgressAndMessage("Converting World to " + fileStore.getFormatName());
		loadingScreen.resetProgressAndWorkingMessage("This may take a while :)");
		fileStore.convertMapFormat(fileSource, loadingScreen);
		switchLevel(fileSource, destination, new WorldOptions(0L, 0, true));
	}

	/**
	 * Touches one block at height 64 for each 16-block step in a square around the spawn point, or
	 * around the player's position when there is a player, reporting progress along the way. A
	 * client controller uses half the radius and does not wait for pending chunks.
	 */
	private void preloadWorld(String title)
	{
		if (loadingScreen != null)
		{
			loadingScreen.setTitle(title);
			loadingScreen.setStatus("Building terrain");
		}
		int radius = 128;
		if (playerController.isClient())
		{
			radius = 64;
		}
		int progress = 0;
		// Progress denominator is the number of loop steps per axis, squared: with radius = 128,
		// 128*2/16+1 = 17 and 17*17 = 289; with radius = 64 it is 9*9 = 81.
		int total = radius * 2 / 16 + 1;
		total *= total;
		ChunkSource chunkSource = world.getChunkSource();
		BlockPos spawn = world.getSpawnPoint();
		if (player != null)
		{
			// The cast truncates toward zero, so posX -3.7 gives -3. The values are written into
			// the object that getSpawnPoint returned.
			spawn.x = (int) player.posX;
			spawn.z = (int) player.posZ;
		}
		// Shifting by 4 turns block coordinates into chunk coordinates, flooring negatives too (-1
		// >> 4 is -1).
		if (chunkSource instanceof ChunkCache)
		{
			((ChunkCache) chunkSource).setCenter(spawn.x >> 4, spawn.z >> 4);
		}
		for (int dx = -radius; dx <= radius; dx += 16)
		{
			for (int dz = -radius; dz <= radius; dz += 16)
			{
				if (loadingScreen != null)
				{
					// Progress runs from 0 up to just under 100 percent.
					loadingScreen.setLoadingProgress(progress++ * 100 / total);
				}
				world.getBlockId(spawn.x + dx, 64, spawn.z + dz);
				// Only the non-client path waits for pending chunks.
				if (playerController.isClient())
				{
					continue;
				}
				// Wait until the world has no pending chunks left
				while (world.hasPendingChunks())
				{
				}
			}
		}
		if (!playerController.isClient())
		{
			if (loadingScreen != null)
			{
				loadingScreen.setStatus("Simulating world for a bit");
			}
			total = 1;
			world.dropOldChunks();
		}
	}

	/**
	 * Routes a file to the sound manager by the first path segment, ignoring case. sound and
	 * newsound add a sound, streaming loads a stream, and music and newmusic load music. For
	 * example, "music/calm1.ogg" calls loadMusic with "calm1.ogg".
	 */
	public void installResource(String path, File file)
	{
		// path must contain "/", otherwise substring(0, -1) throws StringIndexOutOfBoundsException;
		// unmatched prefixes load nothing.
		int slash = path.indexOf("/");
		String type = path.substring(0, slash);
		path = path.substring(slash + 1);
		if (type.equalsIgnoreCase("sound"))
		{
			soundManager.addSound(path, file);
		}
		else if (type.equalsIgnoreCase("newsound"))
		{
			soundManager.addSound(path, file);
		}
		else if (type.equalsIgnoreCase("streaming"))
		{
			soundManager.loadStream(path, file);
		}
		else if (type.equalsIgnoreCase("music"))
		{
			soundManager.loadMusic(path, file);
		}
		else if (type.equalsIgnoreCase("newmusic"))
		{
			soundManager.loadMusic(path, file);
		}
	}

	public Level2 getLevel2()
	{
		return level2;
	}

	public String debugInfoRenders()
	{
		return worldRenderer.getDebugInfoRenders();
	}

	public String getEntityDebug()
	{
		return worldRenderer.getDebugInfoEntities();
	}

	public String getWorldDebug()
	{
		return world.getEntityCountText();
	}

	public String debugInfoEntities()
	{
		return "P: " + particleManager.getCount() + ". T: " + world.getTimeText();
	}

	public volatile boolean isGamePaused = false;
	protected Level2 level2;
	public String fpsText;

    public static final int TICK_RATE = 25;
    private static PrintStream logStream = null;
    public static Frame frame;
    protected static WindowCloseHandler closeListener;

    /**
     * Replaces the player with a new one from the controller. It uses a bed spawn when allowed and
     * valid, otherwise the world spawn. It recentres the chunk cache, removes the old player, and
     * spawns the new one in the given dimension with the old entity id.
     */
    public void respawn(boolean ignoreBed, int dimension) {
        // On a local world whose provider forbids respawning, the dimension is changed before a
        // spawn point is chosen.
        if (!world.isClientSide && !world.provider.canRespawnHere()) {
            // toggleDimension dereferences player, so this path needs an existing player.
            toggleDimension();
        }
        BlockPos bedPos = null;
        BlockPos spawnPos = null;
        boolean useBed = true;
        if (player != null && !ignoreBed) {
            bedPos = player.getBedLocation();
            if (bedPos != null) {
                spawnPos = PlayerEntity.getBedSpawn(world, bedPos);
                if (spawnPos == null) {
                    // An invalid bed only prints this chat key, and the world spawn below is used
                    // instead.
                    player.printChat("tile.bed.notValid");
                }
            }
        }
        // Without a valid bed the player goes back to the world spawn.
        if (spawnPos == null) {
            spawnPos = world.getSpawnPoint();
            useBed = false;
        }
        ChunkSource chunkSource = world.getChunkSource();
        // Block coordinates become chunk coordinates by an arithmetic shift of 4, which floors
        // negatives too: x = 37 gives chunk 2, and x = -1 gives chunk -1.
        if (chunkSource instanceof ChunkCache) {
            ((ChunkCache) chunkSource).setCenter(spawnPos.x >> 4, spawnPos.z >> 4);
        }
        world.resetSpawn();
        world.refreshEntities();
        int entityId = 0;
        if (player != null) {
            entityId = player.entityId;
            world.removeEntity(player);
        }
        renderViewEntity = null;
        player = (PlayerEntity) playerController.createPlayer(world);
        player.dimension = dimension;
        renderViewEntity = player;
        // resetPos runs on every respawn. With the world spawn, it is the only positioning done
        // here.
        player.resetPos();
        // Only a valid bed sets the position here. The +0.5 offsets centre the player on the
        // block, and +0.1 lifts them just above it.
        if (useBed) {
            player.setBedLocation(bedPos);
            // Example: a bed spawn of (10, 64, -3) places the player at (10.5, 64.1, -2.5).
            player.setPosition(spawnPos.x + 0.5F, spawnPos.y + 0.1F, spawnPos.z + 0.5F, 0.0F, 0.0F);
        }
        playerController.preparePlayer(player);
        world.spawnEntity(player);
        player.movementInput = new KeyMovementInput(settings);
        // The new player object takes over the removed player's entity id, or 0 when there was no
        // previous player.
        player.entityId = entityId;
        player.afterSpawn();
        playerController.setupPlayer(player);
        log("Respawning");
        // A death screen is closed once the player is back; any other open screen stays.
        if (currentScreen instanceof GameOverScreen) {
            setScreen(null);
        }
    }

    /** Utility method to wire handler and execute game */
    public static void launch(String username, String sessionId, String server) {
        boolean enableConsole = false;
        Game.logStream = System.out;
        redirectOutput();

        Frame gameFrame = new Frame(new String("UNFIRMIAL 34"));
        Game.frame = gameFrame;
        Canvas windowCanvas = new Canvas();
        GameWindow game = new GameWindow(gameFrame, windowCanvas, null, 854, 480, enableConsole, gameFrame);
        gameFrame.setLayout(new BorderLayout());
        gameFrame.add(windowCanvas, "Center");
        windowCanvas.setPreferredSize(new Dimension(854, 480));
        gameFrame.pack();
        gameFrame.setLocationRelativeTo(null);

        try {
        	// One of ico0.png to ico2.png is picked at random. A read failure is only printed, so
        	// the frame keeps its default icon.
        	gameFrame.setIconImage(ImageIO.read(ResourceLoader.getResource("/icon/ico"+new Random().nextInt(3)+".png")));
        } catch (IOException e1) {
			e1.printStackTrace();
		}
        game.windowSize = new Dimension(gameFrame.getX(), gameFrame.getY());
        Thread gameThread = new Thread(game, "Minecraft main thread");
        gameThread.setPriority(Thread.MAX_PRIORITY);
        game.host = "www.minecraft.net";
        // Credentials are used only when both are present. main always passes both, filling in a
        // default name and "-" when they are missing.
        if(username != null && sessionId != null){
        	game.session = new Session(username, sessionId);
        }else{
        	// With no credentials, the name ends in the last three digits of the clock, 0 to 999.
        	// A time ending in ...1234567 gives "Player567", and the session id is left empty.
        	game.session = new Session("Player"+(System.currentTimeMillis() % 1000L), "");
        }
        if (server != null) {
            // Example: "srv:25565" gives host "srv" and port 25565.
            String[] serverInfo = server.split(":");
            // The server must be given as "host:port". Without a colon, indexing [1] throws
            // ArrayIndexOutOfBoundsException, and a non-numeric port throws NumberFormatException.
            game.connect(serverInfo[0], Integer.parseInt(serverInfo[1]));
        }
        gameFrame.setVisible(true);
        // The close listener is given both the game and its thread before the thread starts.
        gameFrame.addWindowListener(closeListener = new WindowCloseHandler(game, gameThread));
        gameThread.start();
    }

    /** Utility method to wire handler and execute game */
    public static void launch(String username, String sessionId) {
        launch(username, sessionId, null);
    }

    public Connection getConnection() {
        // Returns null unless the player is a ConnectedPlayer.
        return player instanceof ConnectedPlayer
                ? ((ConnectedPlayer) player).connection
                : null;
    }

    private Connection network;

    /** The single-player link: what is sent through it is carried out on this game's own world. */
    public Connection getNetwork() {
        // Created on the first call and returned again on every later call.
        if (network == null) {
            network = new LocalConnection();
        }
        return network;
    }

    /**
     * Shows no dialog on Android or iOS; elsewhere LWJGL's Sys.alert shows it.
     */
    public static void alert(String title, String message) {
        if (isMobileOs()) {
            return;
        }
        Sys.alert(title, message);
    }

	public static final String TITLE = "Unfirmial 34";
	public static final int COUNT = 25;
	public static final String VERSION = "2.0.3";

	private static HashMap charMap;

	public static boolean isNotDevMode() {
		return !isDevBuild();
	}

	/**
	 * Runs encryptFile over every file found depth-first under the fixed folder, then exits the
	 * process with status 0. listFilesRecursive throws if the folder is missing.
	 */
	public static void loadEncryptedResources() {
		File[] files = (File[]) listFilesRecursive(new File("bin/res/all/encrypted")).toArray(new File[0]);
		for (int i = 0; i < files.length; i++) {
			app.GameClient.util.ResourceLoader.encryptFile(files[i]);
		}
		System.exit(0);
	}
	public static void main(String[] args) {
		// These properties are set before connecting so the HTTP connections made afterwards use
		// this proxy.
		System.setProperty("http.proxyHost", "betacraft.uk");
		System.setProperty("http.proxyPort", "11705");

		if (!isDevBuild()) {
			try {
				ProxyConnector.connect();
			} catch (IOException e) {
				e.printStackTrace();
				// A failed connection ends the process with status 0.
				System.exit(0);
				return;
			}
		} else {
			System.out.println("Starting " + TITLE + " in development mode...");
		}
		// The LWJGL natives are unpacked and pointed to before anything loads LWJGL.
		try {
			NativesExtractor.loadNatives();
		} catch (IOException e) {
			e.printStackTrace();
		}

		String userName = null;
		String sessionID = null;

		// The first argument is the user name and the second the session ID. Missing values fall
		// back to the system user name and "-".
		if (args.length > 0) {
			userName = args[0];
		} else {
			userName = defaultUserName();
		}
		if (args.length > 1) {
			sessionID = args[1];
		} else {
			sessionID = "-";
		}

		// With no server argument, launch connects nowhere and only opens the window.
		launch(userName, sessionID);

	}


	public int rainTimer;

	public boolean fullscreen = false;
	public SoundManager soundManager = new SoundManager();
	public FrameRenderer frameRenderer;
	public GameTimer timer = new GameTimer(20F);
	public InputState inputHandler = new InputState();
	public World world;
	public FontRenderer fontRenderer;
	protected ResourceThread resourceThread;

	public static int loadCount = 0;
	boolean ready = false;
	long lastUpdate = -1;
	private static String defaultUserName() {
		return sanitizeName(System.getProperty("user.name"));
	}

	// Replaces spaces, transliterates other characters and cuts the name to 16 characters.
	private static String sanitizeName(String userName) {
		String allowedChars = Strings.ALLOWED_CHARS;
		char[] chars = userName.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			// Strings.ALLOWED_CHARS is the first filter. A name made only of those characters is
			// edited in place instead of being replaced.
			if (!allowedChars.contains(Character.toString(chars[i]))) {
				// If any character is outside Strings.ALLOWED_CHARS, the whole name becomes the
				// decimal hash of the original, and the remaining characters are not processed. At
				// most 11 characters, e.g. "-2147483648", so it always survives the 16-character
				// cut.
				chars = String.valueOf(userName.hashCode()).toCharArray();
				break;
			}
			if (chars[i] == ' ') {
				chars[i] = '_';
			} else {
				// Reached only for characters that Strings.ALLOWED_CHARS accepts but the set in
				// isAllowedChar does not; those go through transliterate.
				if (!isAllowedChar(chars[i])) {
					chars[i] = transliterate(chars[i]);
				}
			}
		}
		// Only the length limit applies after this point. For example, a 20-character result keeps
		// its first 16 characters.
		String temp = new String(chars);
		if (temp.length() > 16) {
			temp = temp.substring(0, 16);
		}
		return temp;
	}

	private static boolean isAllowedChar(char c) {
		// Space is not in this set, which is why spaces are replaced before this check is reached.
		final String ALLOWED = "!\"#$%&'()*+,-./0123456789:;<=>?@" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "abcdefghijklmnopqrstuvwxyz";
		return ALLOWED.contains(Character.toString(c));
	}

	/**
	 * UTF-8 bytes that transliterate decodes into the source characters of its lookup table.
	 */
	private static byte[] encodedBytes() {
		return new byte[] { -48, -112, -48, -111, -48, -110, -48, -109, -48, -108, -48, -107, -48, -106, -48, -105, -48, -104, -48, -103, -48, -102, -48, -101, -48, -100, -48, -99, -48, -98,
				-48, -97, -48, -96, -48, -95, -48, -94, -48, -93, -48, -92, -48, -91, -48, -90, -48, -89, -48, -88, -48, -87, -48, -86, -48, -85, -48, -84, -48, -83, -48, -82, -48, -81, -48,
				-80, -48, -79, -48, -78, -48, -77, -48, -76, -48, -75, -48, -74, -48, -73, -48, -72, -48, -71, -48, -70, -48, -69, -48, -68, -48, -67, -48, -66, -48, -65, -47, -128, -47, -127,
				-47, -126, -47, -125, -47, -124, -47, -123, -47, -122, -47, -121, -47, -120, -47, -119, -47, -118, -47, -117, -47, -116, -47, -115, -47, -114, -47, -113 };
	}

	/**
	 * Prints a string's default-charset bytes as a Java array literal. For example, "AB" gives
	 * "new byte[] { 65,66 }".
	 */
	@SuppressWarnings("unused")
	private static void printByteArray(String string) {
		byte[] bytes = string.getBytes();
		String output = "new byte[] { ";
		for (int i = 0; i < bytes.length; i++) {
			output += String.valueOf(bytes[i]);
			if (i != bytes.length - 1) {
				output += ",";
			}
		}
		output += " }";
		System.out.println(output);
	}

	private static char transliterate(char c) {
		// The map is built once, on the first call, and reused afterwards. Unmapped characters are
		// returned unchanged.
		if (charMap == null) {
			charMap = new HashMap();
			String letters = null;
			try {
				letters = new String(encodedBytes(), "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
			char[] sourceChars = letters.toCharArray();
			char[] latinChars = "ABVGDEJZIYKLMNOPRSTUFXCXSSbIbEYYabvgdejziyklmnoprstufxcxssbibeyy".toCharArray();
			// Source and Latin characters are paired by index, so the decoded string must not be
			// longer than the 64-character Latin list.
			for (int i = 0; i < sourceChars.length; i++) {
				charMap.put(sourceChars[i], latinChars[i]);
			}
		}
		// The map holds boxed characters, so c is autoboxed to match its keys.
		if (charMap.containsKey(c)) {
			return (Character) charMap.get(c);
		} else {
			return c;
		}
	}

	public static List listFilesRecursive(File folder) {
		List files = new ArrayList();
		// listFiles returns null when the folder is missing or not a directory. Only files are
		// collected, depth first.
		File[] entries = folder.listFiles();
		for (int i = 0; i < entries.length; i++) {
			if (entries[i].isDirectory()) {
				files.addAll(listFilesRecursive(entries[i]));
			} else {
				files.add(entries[i]);
			}
		}
		return files;
	}

	public static boolean isTexturesShown() {
		// Without an instance, textures count as shown.
		return instance == null ? true : !instance.settings.hideTextures;
	}

	/**
	 * These three return false while there is no instance. Once there is one, its settings must be
	 * set.
	 */
	public static boolean isReadyRunning() {
		return instance != null && instance.settings.readyRunning;
	}

	public static boolean hasPaused() {
		return instance != null && instance.settings.paused;
	}

	public static boolean isFullscreenOn() {
		return instance != null && instance.settings.fullscreenOn;
	}

	public boolean acceptPath(String p) {
		if (p.startsWith("/")) {
		}
		return false;
	}

	public static void setFullscreenState(boolean b) {
		// The toggle runs only when the requested state differs, so repeated calls do nothing.
		// This needs an instance.
		if (b != instance.fullscreen) {
			instance.toggleFullscreen();
			// fullscreen is assigned after toggleFullscreen, so it ends up equal to b whatever the
			// toggle left it as.
			instance.fullscreen = b;
			Display.update();
		}
	}

	public static final String versionTag = "Unfirmial 34";



	/**
	 * -1 means not yet checked, 1 means PojavLauncher was detected and 0 means it was not.
	 */
	private static int pojavState = -1;

    /**
     * Filled in by getPlatformName on its first call.
     */
    private static String platformName = null;

	public static final int VERSION_CODE = parseVersionCode();




	public GameCanvas gameCanvas = new GameCanvas();

	public TextPanel textPanel = null;

	public IngameGui ingameGui;


	public Overlay overlay = new Overlay();



	public File worldDir;


	// Looks up the block at the hit position, swaps a few block ids for substitutes
	// and hands the result on to the selector.
	protected void applyRayHit()

	{
		if (objectMouseOver != null) {

			int block = world.getBlockId(objectMouseOver.blockX,
					objectMouseOver.blockY, objectMouseOver.blockZ);
			// Grass is reported as dirt, and flowing water and lava as their still forms, so
			// flowing and still variants select the same entry.
			if (block == Block.grass.id) block = Block.dirt.id;
			if (block == Block.waterMoving.id) block = Block.waterStill.id;
			if (block == Block.lavaMoving.id) block = Block.lavaStill.id;

			// The second argument tells the selector whether the player controller is in creative mode.
			gameCanvas.selector.setFace(block, playerController.isCreativeMode());

		}

	}

	/**
	 * Both static forms go through instance, so one must exist.
	 */
	public static String randomLetters(int count)
	{
		return instance.randomLetterString(count);
	}

	public static String randomUnicodeText(int count)
	{
		return instance.randomUnicode(count);
	}


	public String randomLetterString(int count)
	{
		char[] chars = new char[count];
		for (int i = 0; i < chars.length; i++) {
			// Codes 97 to 121 give lowercase 'a' through 'y', and each letter is uppercased on a
			// coin flip.
			chars[i] = (char) (random.nextInt(25) + 97);
			if (random.nextBoolean()) {
				chars[i] = Character.toUpperCase(chars[i]);
			}
		}
		return new String(chars);
	}

	public String randomUnicode(int count)
	{
		char[] chars = new char[count];
		for (int i = 0; i < chars.length; i++) {
			// Each char is drawn from code points 0 to 2549, so control characters can appear.
			chars[i] = (char) random.nextInt(2550);
		}
		return new String(chars);
	}

	/**
	 * Shows the text in the text panel when there is one, and in the in-game GUI while a world is
	 * loaded. ingameGui must be set whenever world is.
	 */
	public void copyText(String text)
	{
		if (textPanel != null) {
			textPanel.setText(text);
		}
		if (world != null) {
			ingameGui.setText(text);
		}
	}

	/**
	 * Music is keyed by url.getFile(), so playMusic, isMusicPlaying and stopMusic called with the
	 * same URL act on the same sound.
	 */
	public boolean playMusic(URL url)

	{
		return soundManager.playMusic(url,
				url.getFile());
	}

	public boolean isMusicPlaying(URL url)

	{
		return soundManager.isPlaying(url.getFile());
	}

	public void stopMusic(URL url)
	{
		soundManager.stopSound(url.getFile());
	}

	/**
	 * Swaps System.out for a print stream over NullOutputStream. A second call stores the null
	 * stream itself in logStream, because System.out has already been replaced by then.
	 */
	public static void redirectOutput()
	{
		try {
			if (false) {
				throw (FileNotFoundException) null;
			}
			// Kept for restoreOut and log.
			logStream = System.out;
            System.setOut(new NullPrintStream(createNullStream()));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	public static OutputStream createNullStream() {
		return new NullOutputStream();
	}

	public static void restoreOut() {
		System.setOut(logStream);
	}

	public static final boolean isPreRelease() {
		// With the tag "Unfirmial 34", none of the markers appear, so this returns false.
		return "Unfirmial 34".contains("Test") || "Unfirmial 34".contains("Pre") || "Unfirmial 34".contains("Beta");
	}

	/**
	 * Always false, so the dev-only branches, such as the startup message in main and the
	 * current-directory cache folder, never run.
	 */
	public static final boolean isDevBuild() {
		return false;
	}

	public static boolean isLinux() {
		// True only when the OS matches linux and the working directory also belongs to
		// PojavLauncher.
		if (getOs() ==
		OperatingSystem.linux) {
			return isPojavLauncher();
		}
		return false;
	}

	/**
	 * Like isLinux, this is true only on macOS when the launcher check also passes.
	 * getPlatformName uses it to report iOS.
	 */
	public static boolean isMacOs() {
		if (getOs() ==
		OperatingSystem.macos) {
			return isPojavLauncher();
		}
		return false;
	}

	// Caches whether the working directory belongs to PojavLauncher.
	public static final boolean isPojavLauncher() {
		if (pojavState == -1) {
			String str = new File(".").getAbsolutePath();
			// Computed from the working directory once, and every later call returns the cached
			// answer.
			pojavState = (str.contains("Pojavlauncher")) || (str.contains("net.kdt.pojavlaunch")) ? 1 : 0;
		}

		return pojavState == 1;
	}

	public static final String getPlatformName() {
		// The name is worked out on the first call and then reused.
		if (platformName == null) {
			if (isLinux())
				platformName = "Android (Pojavlauncher)";
			else if (isMacOs())
				platformName = "iOS (Pojavlauncher)";
			else {
				// Other systems use the enum's toString with the first letter upper-cased. For
				// example, "windows" gives "Windows".
				platformName = capitalize(getOs()
						.toString());
			}
		}

		return platformName;
	}

	public static String capitalize(String text) {
		// An empty string is returned unchanged, which keeps index 0 from being read.
		if (text.length() <= 0) {
			return text;
		}
		char[] chars = text.toCharArray();
		try {
			chars[0] = Character.toUpperCase(chars[0]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String(chars);
	}

	public static final String getJavaVersion() {
		return System.getProperty("java.version") + ", " + System.getProperty("java.vendor");
	}

	// Drops the dots from the version string and parses the remaining digits.
	private static int parseVersionCode()
	{
		// Removing the dots leaves "-20203", so the parsed code is -20203; the leading minus sign
		// is kept and parsed as a sign.
		String s = ("-2.0.2.0.3").replace(".", "");

		return Integer.parseInt(s);
	}

	/**
	 * Unlike the launcher and platform-name checks, this is recomputed on every call.
	 */
	public static boolean isMobileOs() {
		app.GameClient.core.util.OperatingSystem platform = app.GameClient.core.util.OperatingSystem.detect();
		return (platform == app.GameClient.core.util.OperatingSystem.ANDROID) || (platform == app.GameClient.core.util.OperatingSystem.IOS);
	}
	// Members that the later parts of the game declare, and that the game's callers use
	public abstract void setScreen(BaseMenuScreen screen);

	public abstract void toggleFullscreen();

	public abstract void switchLevel(String fileName, String worldName, WorldOptions options);

	public abstract boolean isMultiplayerWorld();

	public abstract void stop();

	public static boolean isRunning() {
		return instance != null && instance.running;
	}

	/**
	 * Writes to the stream saved before output was redirected, or to System.out when none was
	 * saved, so messages still reach the console after redirectOutput.
	 */
	public static void log(String message) {
		(logStream != null ? logStream : System.out).println(message);
	}

	/** Whether the natives were already pointed to: the library path is set once they are. */
	public static boolean isNativesLoaded() {
		return System.getProperty("org.lwjgl.librarypath") != null;
	}
}
