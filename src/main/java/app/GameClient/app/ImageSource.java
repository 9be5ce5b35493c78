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

public abstract class ImageSource implements Runnable {
	public static final String ColorSource = "Unfirmial 34";
	public static final String motionX = "2.0.3";
	public static final int DEFAULT_FPS = 25;
	private static ImageSource instance = null;
	protected boolean resized = false;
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

	protected GameApplet applet;
	public GameInstance gameInstance;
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
	protected String GameWorld;
	protected int worldVersion;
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

	public ImageSource(Component component, Canvas canvas, GameApplet applet, int rainIntensity, int tickRate,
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
		ChatTicker.tickSchedule().register(this);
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

	

	private static File cachedDir = null;

	protected void renderFrame() throws LWJGLException
	{
		// A state of -1 means unset; the first frame picks 3 or 2 from isLegacyGl and keeps that
		// value afterwards.
		if(renderer.state == -1)
		{		
			if(isMobileOs())
			{
				renderer.state = 3;
			}
			else
			{
				renderer.state = 2;
			}
		}
		int oldState = renderer.state;
		// The viewport metrics are computed with the state reset to 0, then the state is restored
		renderer.state = 0;
		ViewportMetrics sr = new ViewportMetrics(renderer, this.rainIntensity, this.yawOffset);
		renderer.state = oldState;

		// Clears the color and depth buffers.
		GL11.glClear(16640);
		GL11.glMatrixMode(5889);
		GL11.glLoadIdentity();
		// The projection runs y downward (top 0, bottom sr.bounceCount); the near/far planes of
		// 1000 and 3000 make the -2000 translate below put z=0 in mid-depth.
		GL11.glOrtho(0.0D, sr.ColorSource, sr.bounceCount, 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(5888);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
		GL11.glViewport(0, 0, this.rainIntensity, this.yawOffset);
		GL11.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
		CellPainter g = CellPainter.instance;
		GL11.glDisable(2896);
		GL11.glEnable(3553);
		GL11.glDisable(2912);
		GL11.glBindTexture(3553, this.GameClient.loadTexture("/title/logo.png"));
		g.begin();
		g.setColor(16777215);
		// Every UV is 0, so this quad fills the viewport with the single texel at (0,0).
		g.vertex(0.0D, (double)this.yawOffset, 0.0D, 0.0D, 0.0D);
		g.vertex((double)this.rainIntensity, (double)this.yawOffset, 0.0D, 0.0D, 0.0D);
		g.vertex((double)this.rainIntensity, 0.0D, 0.0D, 0.0D, 0.0D);
		g.vertex(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
		g.draw();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		g.setColor(16777215);
		// Centres the image horizontally with integer division: a width of 320 and rainIntensity
		// 256 give x 32.
		drawTexture((sr.getWidth() - this.rainIntensity) / 2, 1, 0, 0, this.rainIntensity, this.yawOffset);
		GL11.glDisable(2896);
		GL11.glDisable(2912);
		GL11.glEnable(3008);
		GL11.glAlphaFunc(516, 0.1F);
		Display.swapBuffers();
		if(isMobileOs()) {	setFullscreenState(true);	}
	}

	// Draw the texture
	public void drawTexture(int x, int y, int textureX, int textureY, int width, int height)
	{
		// 0.00390625 is 1/256, so pixel offsets map to UV on a 256-pixel texture: textureX 128
		// gives u 0.5.
		float f = 0.00390625F;
		float f1 = 0.00390625F;
		CellPainter t = CellPainter.instance;
		t.begin();
		t.vertex((double)(x + 0), (double)(y + height), 0.0D, (double)((float)(textureX + 0) * f), (double)((float)(textureY + height) * f1));
		t.vertex((double)(x + width), (double)(y + height), 0.0D, (double)((float)(textureX + width) * f), (double)((float)(textureY + height) * f1));
		t.vertex((double)(x + width), (double)(y + 0), 0.0D, (double)((float)(textureX + width) * f), (double)((float)(textureY + 0) * f1));
		t.vertex((double)(x + 0), (double)(y + 0), 0.0D, (double)((float)(textureX + 0) * f), (double)((float)(textureY + 0) * f1));
		t.draw();
	}
	
	public static File getTempDir()
	{
		return new File(System.getProperty("java.io.tmpdir"));
	}

	public static File getSubDir(String filebase)
	{
		File cacheDir = new File(getTempDir(), filebase);
		if ((!cacheDir.exists()))
		{
			cacheDir.mkdirs();
		}
		return cacheDir;
	}

	public static File getWorkDir(String filebase)
	{
		String userHome = System.getProperty("user.home", ".");
		File mcbase;
		switch (stepSize()) {
		case linux:
		case solaris:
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
			if (isPojavLauncher()) {
				cachedDir = getWorkDir("minecraft");
			}
			else if (isDevBuild())
				cachedDir = new File(".");
			else {
				switch (stepSize())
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
	
	public static OperatingSystem stepSize()
    {
        String osName = System.getProperty("os.name").toLowerCase();

        // "sunos" also maps to solaris and "unix" to linux; any other name gives unknown.
        return osName.contains("win") ? OperatingSystem.windows : osName.contains("mac") ? OperatingSystem.macos : osName.contains("solaris") ? OperatingSystem.solaris : osName.contains("sunos") ? OperatingSystem.solaris : osName.contains("linux") ? OperatingSystem.linux : osName.contains("unix") ? OperatingSystem.linux : OperatingSystem.unknown;
    }
    
 	public static int frameCount = 0;
 	public static long lastFrameTime = 0L;
 
	public ColorOptions renderer;
	public File runDirectory;
	public TextureManager GameClient;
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

    public void rainAlphas()
    {
        // Checking active keeps repeated calls from re-running the resume steps.
        if (Display.isActive() && !active)
        {
            active = true;
            audio.grab();
            setScreen((BaseMenuScreen) null);
            // Blocks primary clicks until the next release, so the press that restored focus is
            // not acted on.
            resumeTimer = 10000;
        }
    }

    public void yawOffset()
    {
        if (active)
        {
            CursorLock.ColorSource();
            active = false;
            audio.release();
        }
    }
   
    public void stepDistance()
    {
        if (worldSeed == null)
        {
            setScreen(new IngameMenuScreen());
        }
    }

    // Handles a click; a primary click (button 0) is ignored while resumeTimer is still running.
    protected void ColorSource(int button, boolean pressed)
    {
        if (!pressed)
        {
            // A release of any button clears the timer.
            resumeTimer = 0;
        }
        if (button != 0 || resumeTimer <= 0)
        {
            // Releases, misses and other buttons all fall through to onClicked.
            if (pressed && level != null && level.type == HitType.TILE && button == 0)
            {
                int x = level.x;
                int y = level.y;
                int z = level.z;
                // Called for every primary tile press, even when breaking is refused.
                ParticleManager.onBlockClicked(x, y, z, level.face);
                if (Canvas2.canEdit(x, y, z))
                {
                    BlockGetter.breakBlock(x, y, z, level.face);
                    Canvas2.onBlockBroken();
                }
            }
            else
            {
                ParticleManager.onClicked();
            }
        }
    }
   
    public MouseLook audio;
   
      
    public ChangeHandler ParticleManager;
   
    public AssetLoader stepDistance;
    public BaseMenuScreen worldSeed = null;
    
    public PlayerEntity Canvas2;  
    public RenderHelper BlockGetter;  
   

   
    public static final int computedValue = parseVersionCode();
   

   

    protected int resumeTimer = 0;
    public RayHit level = null;


    public LevelStorage velocityY = null;

    public void toggleDimension() {
        System.out.println("Toggling dimension!!");
        // Any dimension other than -1, not just 0, sends the player to -1.
        Canvas2.dimension = (Canvas2.dimension == -1) ? 0 : -1;
        rainAlphas.transferPlayer(Canvas2);
        Canvas2.teleporting = false;
        double x = Canvas2.posX;
        double z = Canvas2.posZ;
        // Horizontal coordinates are divided by this when entering the Nether and multiplied when leaving it
        double scale = 8.0;
        double targetX, targetZ;
        if (Canvas2.dimension == -1) {
            // Entering the Nether shrinks position, e.g. x 800 becomes 100.
            targetX = x / scale;
            targetZ = z / scale;
            Canvas2.setPosition(targetX, Canvas2.posY, targetZ, Canvas2.yaw, Canvas2.pitch);
            if (Canvas2.isAlive()) rainAlphas.updateEntity(Canvas2, false);
            Object obj = null;
            changeWorld(new World(rainAlphas, WorldProvider.forDimension(-1)), "Entering the Nether", Canvas2);
        } else {
            // Leaving scales back up, e.g. x 100 becomes 800; a round trip returns to the start
            // only up to floating-point rounding.
            targetX = x * scale;
            targetZ = z * scale;
            Canvas2.setPosition(targetX, Canvas2.posY, targetZ, Canvas2.yaw, Canvas2.pitch);
            if (Canvas2.isAlive()) rainAlphas.updateEntity(Canvas2, false);
            Object obj = null;
            changeWorld(new World(rainAlphas, WorldProvider.forDimension(0)), "Leaving the Nether", Canvas2);
        }
        Canvas2.world = rainAlphas;
        if (Canvas2.isAlive()) {
            // Teleport and update run again after the player's world is reassigned, only while the
            // player is loaded.
            Canvas2.setPosition(targetX, Canvas2.posY, targetZ, Canvas2.yaw, Canvas2.pitch);
            rainAlphas.updateEntity(Canvas2, false);
            (new PortalTransition()).transfer(rainAlphas, Canvas2);
        }
    }

    public void changeWorld(World w) {
        this.changeWorld(w, "");
    }

    /**
     * Passes a null player through to the three-argument form.
     */
    public void changeWorld(World w, String msg) {
        this.changeWorld(w, msg, (PlayerEntity) null);
    }


	public ConversionContext conversionContext;
	public LivingEntity GuiController;
	public GuiManager guiManager;
	long loadStartTime = System.currentTimeMillis();

	public void changeWorld(World world, String name, PlayerEntity settings)
	{
		conversionContext.exportLevel();
		conversionContext.reset();
		// Cleared up front so it stays null while the world switches, and afterwards too when the
		// new world is null.
		GuiController = null;
		if (guiManager != null)
		{
			guiManager.motionX(name);
			guiManager.apply("");
		}
		AudioLoader.ColorSource((String) null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);

		// Release the previous world before switching
		if (this.rainAlphas != null)
		{
			this.rainAlphas.saveWorld(guiManager);
		}
		this.rainAlphas = world;

		if (world != null)
		{
			if (BlockGetter != null)
			{
				BlockGetter.ColorSource(world);
			}

			if (!ParticleManager())
			{
				if (settings == null)
				{
					Canvas2 = (PlayerEntity) world.findEntity(PlayerEntity.class);
				}
			}
			else if (Canvas2 != null)
			{
				Canvas2.resetPos();
				if (world != null)
				{
					world.spawnEntity(Canvas2);
				}
			}

			// Load the map if it has not been loaded yet
			if (!world.isLoaded)
			{
				BlockGetter(name);
			}

			// From here on a player always exists, since every later step dereferences canvas2.
			if (Canvas2 == null)
			{
				Canvas2 = (PlayerEntity) BlockGetter.initializer(world);
				Canvas2.resetPos();
				BlockGetter.ColorSource(Canvas2);
			}

			Canvas2.movementInput = new KeyMovementInput(renderer);

			if (stepDistance != null)
			{
				stepDistance.ColorSource(world);
			}

			if (ParticleManager != null)
			{
				ParticleManager.ColorSource(world);
			}

			BlockGetter.initializer(Canvas2);

			if (settings != null)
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
						.setCenter(MathHelper.floor(Canvas2.posX) >> 4,
						MathHelper.floor(Canvas2.posZ) >> 4);
			}

			world.spawnEntity(Canvas2);
			if (world.isNew)
			{
				world.saveWorld(guiManager);
			}

			// Set last, only after the player has been handed to the world.
			GuiController = Canvas2;
		}
		else
		{
			// Without a world there is no player, so the old one is dropped.
			Canvas2 = null;
		}
		System.gc();
		// Reset to 0 on both paths, whether or not a world was given.
		loadStartTime = 0L;
	}

	protected void motionX(String fileSource, String destination)
	{
		guiManager.motionX("Converting World to " + fileStore.ColorSource());
		guiManager.apply("This may take a while :)");
		fileStore.ColorSource(fileSource, guiManager);
		switchLevel(fileSource, destination, new WorldOptions(0L, 0, true));
	}

	private void BlockGetter(String s)
	{
		if (guiManager != null)
		{
			guiManager.setTitle(s);
			guiManager.setStatus("Building terrain");
		}
		int i = 128;
		if (BlockGetter.isClient())
		{
			i = 64;
		}
		int j = 0;
		// Progress denominator is the number of loop steps per axis, squared: with i = 128,
		// 128*2/16+1 = 17 and 17*17 = 289; with i = 64 it is 9*9 = 81.
		int k = i * 2 / 16 + 1;
		k *= k;
		ChunkSource worldgenregion = rainAlphas.getChunkSource();
		BlockPos ChunkCoords = rainAlphas.getSpawnPoint();
		if (Canvas2 != null)
		{
			ChunkCoords.x = (int) Canvas2.posX;
			ChunkCoords.z = (int) Canvas2.posZ;
		}
		// Shifting by 4 turns block coordinates into chunk coordinates, flooring negatives too (-1
		// >> 4 is -1).
		if (worldgenregion instanceof ChunkCache)
		{
			((ChunkCache) worldgenregion).setCenter(ChunkCoords.x >> 4, ChunkCoords.z >> 4);
		}
		for (int l = -i; l <= i; l += 16)
		{
			for (int i1 = -i; i1 <= i; i1 += 16)
			{
				if (guiManager != null)
				{
					// Progress runs from 0 up to just under 100 percent.
					guiManager.ColorSource(j++ * 100 / k);
				}
				rainAlphas.getBlockId(ChunkCoords.x + l, 64, ChunkCoords.z + i1);
				// Only the non-client path waits for pending chunks.
				if (BlockGetter.isClient())
				{
					continue;
				}
				// Wait until the world has no pending chunks left
				while (rainAlphas.hasPendingChunks())
				{
				}
			}
		}
		if (!BlockGetter.isClient())
		{
			if (guiManager != null)
			{
				guiManager.setStatus("Simulating world for a bit");
			}
			k = 1;
			rainAlphas.dropOldChunks();
		}
	}

	public void ColorSource(String s, File file)
	{
		// s must contain "/", otherwise substring(0, -1) throws StringIndexOutOfBoundsException;
		// unmatched prefixes load nothing.
		int i = s.indexOf("/");
		String s1 = s.substring(0, i);
		s = s.substring(i + 1);
		if (s1.equalsIgnoreCase("sound"))
		{
			AudioLoader.ColorSource(s, file);
		}
		else if (s1.equalsIgnoreCase("newsound"))
		{
			AudioLoader.ColorSource(s, file);
		}
		else if (s1.equalsIgnoreCase("streaming"))
		{
			AudioLoader.loadStream(s, file);
		}
		else if (s1.equalsIgnoreCase("music"))
		{
			AudioLoader.loadMusic(s, file);
		}
		else if (s1.equalsIgnoreCase("newmusic"))
		{
			AudioLoader.loadMusic(s, file);
		}
	}

	public Level2 velocityZ()
	{
		return level2;
	}

	public String canvas()
	{
		return stepDistance.getName();
	}

	public String TextRenderer()
	{
		return stepDistance.getVersion();
	}

	public String hasFocusLost()
	{
		return rainAlphas.getEntityCountText();
	}

	public String GameClient()
	{
		return "P: " + ParticleManager.getCount() + ". T: " + rainAlphas.getTimeText();
	}

	public volatile boolean hasFocusLost = false;
	protected Level2 level2;
	public String velocityZ;

    public static final int TICK_RATE = 25;
    private static PrintStream logStream = null;
    public static Frame frame;
    protected static WindowCloseHandler closeListener;

    public void respawn(boolean ignoreBed, int dimension) {
        // On a local world whose provider forbids respawning, the dimension is changed before a
        // spawn point is chosen.
        if (!rainAlphas.isClientSide && !rainAlphas.provider.canRespawnHere()) {
            toggleDimension();
        }
        BlockPos bedPos = null;
        BlockPos spawnPos = null;
        boolean useBed = true;
        if (Canvas2 != null && !ignoreBed) {
            bedPos = Canvas2.getBedLocation();
            if (bedPos != null) {
                spawnPos = PlayerEntity.getBedSpawn(rainAlphas, bedPos);
                if (spawnPos == null) {
                    Canvas2.printChat("tile.bed.notValid");
                }
            }
        }
        // Without a valid bed the player goes back to the world spawn.
        if (spawnPos == null) {
            spawnPos = rainAlphas.getSpawnPoint();
            useBed = false;
        }
        ChunkSource chunkSource = rainAlphas.getChunkSource();
        // Block coordinates become chunk coordinates by an arithmetic shift of 4, which floors
        // negatives too: x = 37 gives chunk 2, and x = -1 gives chunk -1.
        if (chunkSource instanceof ChunkCache) {
            ((ChunkCache) chunkSource).setCenter(spawnPos.x >> 4, spawnPos.z >> 4);
        }
        rainAlphas.resetSpawn();
        rainAlphas.refreshEntities();
        int entityId = 0;
        if (Canvas2 != null) {
            entityId = Canvas2.entityId;
            rainAlphas.removeEntity(Canvas2);
        }
        GuiController = null;
        Canvas2 = (PlayerEntity) BlockGetter.createPlayer(rainAlphas);
        Canvas2.dimension = dimension;
        GuiController = Canvas2;
        Canvas2.resetPos();
        // Only a valid bed sets the position here. The +0.5 offsets centre the player on the
        // block, and +0.1 lifts them just above it.
        if (useBed) {
            Canvas2.setBedLocation(bedPos);
            Canvas2.setPosition(spawnPos.x + 0.5F, spawnPos.y + 0.1F, spawnPos.z + 0.5F, 0.0F, 0.0F);
        }
        BlockGetter.preparePlayer(Canvas2);
        rainAlphas.spawnEntity(Canvas2);
        Canvas2.movementInput = new KeyMovementInput(renderer);
        // The new player object takes over the removed player's entity id, or 0 when there was no
        // previous player.
        Canvas2.entityId = entityId;
        Canvas2.afterSpawn();
        BlockGetter.setupPlayer(Canvas2);
        log("Respawning");
        if (worldSeed instanceof GameOverScreen) {
            setScreen((BaseMenuScreen) null);
        }
    }

    /** Utility method to wire handler and execute game */
    public static void launch(String username, String sessionId, String server) {
        boolean enableConsole = false;
        ImageSource.logStream = System.out;
        redirectOutput();

        Frame mcFrame = new Frame(new String("UNFIRMIAL 34"));
        ImageSource.frame = mcFrame;
        Canvas mcCanvas = new Canvas();
        GameWindow mcApplet = new GameWindow(mcFrame, mcCanvas, null, 854, 480, enableConsole, mcFrame);
        mcFrame.setLayout(new BorderLayout());
        mcFrame.add(mcCanvas, "Center");
        mcCanvas.setPreferredSize(new Dimension(854, 480));
        mcFrame.pack();
        mcFrame.setLocationRelativeTo((Component)null);

        try {
        	// One of ico0.png to ico2.png is picked at random. A read failure is only printed, so
        	// the frame keeps its default icon.
        	mcFrame.setIconImage(ImageIO.read(ResourceLoader.getResource("/icon/ico"+new Random().nextInt(3)+".png")));
        } catch (IOException e1) {
			e1.printStackTrace();
		}
        mcApplet.windowSize = new Dimension(mcFrame.getX(), mcFrame.getY());
        Thread mcThread = new Thread(mcApplet, "Minecraft main thread");
        mcThread.setPriority(Thread.MAX_PRIORITY);
        mcApplet.host = "www.minecraft.net";
        if(username != null && sessionId != null){
        	mcApplet.velocityY = new LevelStorage(username, sessionId);
        }else{
        	// With no credentials, the name ends in the last three digits of the clock, 0 to 999.
        	// A time ending in ...1234567 gives "Player567", and the session id is left empty.
        	mcApplet.velocityY = new LevelStorage("Player"+(System.currentTimeMillis() % 1000L), "");
        }
        if (server != null) {
            String[] serverInfo = server.split(":");
            // The server must be given as "host:port". Without a colon, indexing [1] throws
            // ArrayIndexOutOfBoundsException, and a non-numeric port throws NumberFormatException.
            mcApplet.connect(serverInfo[0], Integer.parseInt(serverInfo[1]));
        }
        mcFrame.setVisible(true);
        mcFrame.addWindowListener(closeListener = new WindowCloseHandler(mcApplet, mcThread));
        mcThread.start();
    }

    /** Utility method to wire handler and execute game */
    public static void launch(String username, String sessionId) {
        launch(username, sessionId, null);
    }

    public Connection getConnection() {
        // Returns null unless the player is a ConnectedPlayer.
        return Canvas2 instanceof ConnectedPlayer
                ? ((ConnectedPlayer) Canvas2).connection
                : null;
    }

    private Connection network;

    /** The single-player link: what is sent through it is carried out on this game's own world. */
    public Connection getNetwork() {
        if (network == null) {
            network = new LocalConnection();
        }
        return network;
    }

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

		launch(userName, sessionID);

	}


	public int rainTimer;

	public boolean fullscreen = false;
	public BlockAudio AudioLoader = new BlockAudio();
	public CameraSway textures;
	public Gravity timer = new Gravity(20F);
	public InputState inputHandler = new InputState();
	public World rainAlphas;
	public FontRenderer Vec3;
	protected GameLoopThread gameLoopThread;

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
				if (!isAllowedChar(chars[i])) {
					chars[i] = transliterate(chars[i]);
				}
			}
		}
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

	private static byte[] encodedBytes() {
		return new byte[] { -48, -112, -48, -111, -48, -110, -48, -109, -48, -108, -48, -107, -48, -106, -48, -105, -48, -104, -48, -103, -48, -102, -48, -101, -48, -100, -48, -99, -48, -98,
				-48, -97, -48, -96, -48, -95, -48, -94, -48, -93, -48, -92, -48, -91, -48, -90, -48, -89, -48, -88, -48, -87, -48, -86, -48, -85, -48, -84, -48, -83, -48, -82, -48, -81, -48,
				-80, -48, -79, -48, -78, -48, -77, -48, -76, -48, -75, -48, -74, -48, -73, -48, -72, -48, -71, -48, -70, -48, -69, -48, -68, -48, -67, -48, -66, -48, -65, -47, -128, -47, -127,
				-47, -126, -47, -125, -47, -124, -47, -123, -47, -122, -47, -121, -47, -120, -47, -119, -47, -118, -47, -117, -47, -116, -47, -115, -47, -114, -47, -113 };
	}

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
		File[] fe = folder.listFiles();
		for (int i = 0; i < fe.length; i++) {
			if (fe[i].isDirectory()) {
				files.addAll(listFilesRecursive(fe[i]));
			} else {
				files.add(fe[i]);
			}
		}
		return files;
	}

	public static boolean textures() {
		// Without an instance, textures count as shown.
		return instance == null ? true : !instance.renderer.hideTextures;
	}

	public static boolean isReadyRunning() {
		return instance != null && instance.renderer.readyRunning;
	}

	public static boolean hasPaused() {
		return instance != null && instance.renderer.paused;
	}

	public static boolean isFullscreenOn() {
		return instance != null && instance.renderer.fullscreenOn;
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
			instance.fullscreen = b;
			Display.update();
		}
	}

	public static final String versionTag = "Unfirmial 34";



	/**
	 * -1 means not yet checked, 1 means PojavLauncher was detected and 0 means it was not.
	 */
	private static int pojavState = -1;

    private static String rainSoundCounter = null;

	public static final int stepSize = parseVersionCode();




	public GameCanvas gameCanvas = new GameCanvas();

	public TextPanel textPanel = null;

	public Options Clipboard;


	public Overlay overlay = new Overlay();



	public File worldDir;


	// Looks up the block at the hit position, swaps a few block ids for substitutes
	// and hands the result on to the selector.
	protected void applyRayHit()

	{
		if (level != null) {

			int block = rainAlphas.getBlockId(level.bounceCount,
					level.motionX, level.stepSize);
			if (block == Block.grass.id) block = Block.dirt.id;
			if (block == Block.waterMoving.id) block = Block.waterStill.id;
			if (block == Block.lavaMoving.id) block = Block.lavaStill.id;

			// The second argument tells the selector whether the render helper is a Renderer.
			gameCanvas.selector.setFace(block, BlockGetter.isCreativeMode());

		}

	}

	public static String randomLetters(int paramInt)
	{
		return instance.motionX(paramInt);
	}

	public static String randomUnicodeText(int paramInt)
	{
		return instance.randomUnicode(paramInt);
	}


	public String motionX(int paramInt)
	{
		char[] arrayOfChar = new char[paramInt];
		for (int i = 0; i < arrayOfChar.length; i++) {
			// Codes 97 to 121 give lowercase 'a' through 'y', and each letter is uppercased on a
			// coin flip.
			arrayOfChar[i] = (char) (random.nextInt(25) + 97);
			if (random.nextBoolean()) {
				arrayOfChar[i] = Character.toUpperCase(arrayOfChar[i]);
			}
		}
		return new String(arrayOfChar);
	}

	public String randomUnicode(int paramInt)
	{
		char[] arrayOfChar = new char[paramInt];
		for (int i = 0; i < arrayOfChar.length; i++) {
			// Each char is drawn from code points 0 to 2549, so control characters can appear.
			arrayOfChar[i] = (char) random.nextInt(2550);
		}
		return new String(arrayOfChar);
	}

	public void copyText(String paramString)
	{
		if (textPanel != null) {
			textPanel.setText(paramString);
		}
		if (rainAlphas != null) {
			Clipboard.setText(paramString);
		}
	}

	public boolean loadAudio(URL paramURL)

	{
		return AudioLoader.load(paramURL,
				paramURL.getFile());
	}

	public boolean loadAudioPath(URL paramURL)

	{
		return AudioLoader.load(paramURL.getFile());
	}

	public void unloadAudio(URL paramURL)
	{
		AudioLoader.unload(paramURL.getFile());
	}

	public static void redirectOutput()
	{
		try {
			if (false) {
				throw (FileNotFoundException) null;
			}
			// Kept for restoreOut and log.
			logStream = System.out;
            System.setOut(new NullPrintStream(createNullStream()));
		} catch (FileNotFoundException localFileNotFoundException) {
			localFileNotFoundException.printStackTrace();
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

	public static final boolean isDevBuild() {
		return false;
	}

	public static boolean isLinux() {
		// True only when the OS matches linux and the working directory also belongs to
		// PojavLauncher.
		if (stepSize() ==
		OperatingSystem.linux) {
			return isPojavLauncher();
		}
		return false;
	}

	public static boolean isMacOs() {
		if (stepSize() ==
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
		if (rainSoundCounter == null) {
			if (isLinux())
				rainSoundCounter = "Android (Pojavlauncher)";
			else if (isMacOs())
				rainSoundCounter = "iOS (Pojavlauncher)";
			else {
				rainSoundCounter = capitalize(stepSize()
						.toString());
			}
		}

		return rainSoundCounter;
	}

	public static String capitalize(String paramString) {
		// An empty string is returned unchanged, which keeps index 0 from being read.
		if (paramString.length() <= 0) {
			return paramString;
		}
		char[] arrayOfChar = paramString.toCharArray();
		try {
			arrayOfChar[0] = Character.toUpperCase(arrayOfChar[0]);
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return new String(arrayOfChar);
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

	public static boolean isMobileOs() {
		app.GameClient.core.util.OperatingSystem platform = app.GameClient.core.util.OperatingSystem.detect();
		return (platform == app.GameClient.core.util.OperatingSystem.ANDROID) || (platform == app.GameClient.core.util.OperatingSystem.IOS);
	}
	// Members that the later parts of the game declare, and that the game's callers use
	public abstract void setScreen(BaseMenuScreen screen);

	public abstract void toggleFullscreen();

	public abstract void switchLevel(String fileName, String worldName, WorldOptions options);

	public abstract boolean ParticleManager();

	public abstract void stop();

	public static boolean isRunning() {
		return instance != null && instance.running;
	}

	public static void log(String message) {
		(logStream != null ? logStream : System.out).println(message);
	}

	/** Whether the natives were already pointed to: the library path is set once they are. */
	public static boolean isNativesLoaded() {
		return System.getProperty("org.lwjgl.librarypath") != null;
	}
}
