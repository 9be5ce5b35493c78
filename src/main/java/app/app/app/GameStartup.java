/*
 * Runs the one-time client start-up and world switching on top of GameScreens. startGame prepares
 * the LWJGL display, inside a canvas, fullscreen or windowed. It then builds storage, settings,
 * textures, fonts, colour maps, renderers and input, and sets the initial GL state. Next it
 * registers the animated textures, starts the resource thread and opens a server connection screen
 * or the main menu. switchLevel drops the current world, then converts a stored level or loads or
 * creates one, counting stats. forceReload rebuilds sounds and asks the resource thread to reload.
 */
package app.app.app;

import java.awt.Component;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.io.File;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Controllers;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.PixelFormat;

import app.app.app.app.HandlerRegistry;
import app.*;
import app.GameClient.graphics.engine.*;
import app.GameClient.graphics.engine.RayHit;
import app.GameClient.app.app.TextureManager;
import app.GameClient.render.font.FontRenderer;
import app.GameClient.core.engine.MouseLook;
import app.GameClient.core.MainMenuScreen;
import app.app.app.app.MythManager;
import app.app.app.app.SwirlTexture;
import app.GameClient.CompassTexture;
import app.GameClient.render.io.ClockTexture;
import app.GameClient.core.render.FireTexture;
import app.game.client.render.RenderManager;

public abstract class GameStartup extends app.GameClient.core.GameScreens implements Runnable {
	public static final String VERSION = "Unfirmial 34";

	public GameStartup(Component component, Canvas canvas, GameApplet applet, int width, int height, boolean fullscreen) {
		super(component, canvas, applet, width, height, fullscreen);
	}

    /**
     * Startup order matters: the display is created before Keyboard.create and Mouse.create, since
     * LWJGL needs a display for those, and GL state is set only after creation.
     */
    public void startGame() throws LWJGLException {
        // With a canvas, the display is parented to it and keeps the constructor's size.
        if(canvas != null) {
            Graphics graphics = canvas.getGraphics();
            if(graphics != null) {
                graphics.setColor(Color.BLACK);
                // Blanks the canvas to black before LWJGL attaches to it, using the current width
                // and height fields.
                graphics.fillRect(0, 0, displayWidth, displayHeight);
                graphics.dispose();
            }
            
            Display.setParent(canvas);
        } else if(startFullscreen) {
            Display.setFullscreen(true);
            // Fullscreen takes its size from the current display mode, replacing the constructor's
            // values.
            displayWidth = Display.getDisplayMode().getWidth();
            displayHeight = Display.getDisplayMode().getHeight();
            // Clamps the size read from the fullscreen mode to at least 1, so the viewport set
            // later never gets a zero size.
            if(displayWidth <= 0) {
                displayWidth = 1;
            }
            if(displayHeight <= 0) {
                displayHeight = 1;
            }
        } else {
            // A window uses the size given to the constructor.
            Display.setDisplayMode(new DisplayMode(displayWidth, displayHeight));
        }
        Display.setTitle("Minecraft Unfirmial 34");
        // Asks for a 24-bit depth buffer first. If that fails, it waits a second and retries with
        // the default format; a second failure propagates out of startGame.
        try {
            Display.create(new PixelFormat().withDepthBits(24));
        } catch(LWJGLException createError) {
            createError.printStackTrace();
            try {
                // An interrupted sleep is ignored, and the retry still happens.
                Thread.sleep(1000L);
            } catch(InterruptedException interrupted) { }
            Display.create();
        }
        // The directory from getCacheDir must be set here, before the saves, options and
        // conversion objects are built from it.
        worldDir = getCacheDir();
        fileStore = new FileStore(new File(worldDir, "saves"));
        settings = new GameSettings(this, worldDir);
        texturePackList = new TexturePackList(this, worldDir);
        // The texture manager needs the pack list and settings, and the font renderer below needs
        // the texture manager, which fixes this order.
        textureManager = new TextureManager(texturePackList, settings);
        // The splash is drawn once textures exist, and again after the renderers and handler are
        // set up.
        drawSplashScreen();
        fontRenderer = new FontRenderer(settings, "/font/default.png", textureManager);
        // These fill the static colour tables read elsewhere; TallGrassBlock, for example, tints
        // itself from GrassColorMap and FoliageColorMap.
        WaterColorMap.setWaterColors(textureManager.loadPixels("/misc/watercolor.png"));
        GrassColorMap.setGrassColors(textureManager.loadPixels("/misc/grasscolor.png"));
        FoliageColorMap.setFoliageColors(textureManager.loadPixels("/misc/foliagecolor.png"));
        frameRenderer = new FrameRenderer(this);
        RenderManager.instance.itemRenderer = new ItemRenderer(this);
        // statsFile is what switchLevel later counts world creation, loading and entering into.
        statsFile = new StatsFile(session, worldDir);
        HandlerRegistry.current.add(new ActionHandler(this));
        drawSplashScreen();
        Keyboard.create();
        Mouse.create();
        // canvas is null on the fullscreen and window paths, and is passed as it stands.
        mouseLook = new MouseLook(canvas);
        // Controllers are optional: a failure is only logged and startup continues.
        try {
            Controllers.create();
        } catch(Exception exception) {
            exception.printStackTrace();
        }
        checkGlError("Pre startup");
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glClearDepth(1.0D);
        // Depth testing with LEQUAL lets a fragment at equal depth pass, and the alpha test drops
        // fragments with alpha of 0.1 or less.
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glCullFace(GL11.GL_BACK);
        // Both matrices are reset to identity, leaving modelview as the current mode.
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        checkGlError("Startup");
        level2 = new Level2();
        soundManager.configure(settings);
        // textureA and textureB are the two TileRenderer fields built with this object.
        textureManager.addDynamicTexture(textureA);
        textureManager.addDynamicTexture(textureB);
        textureManager.addDynamicTexture(new SwirlTexture());
        textureManager.addDynamicTexture(new CompassTexture(this));
        // The clock needs this game to read the world and player on each prepare call.
        textureManager.addDynamicTexture(new ClockTexture(this));
        textureManager.addDynamicTexture(new FireTexture());
        textureManager.addDynamicTexture(new TileRenderer());
        textureManager.addDynamicTexture(new RenderPass(0));
        textureManager.addDynamicTexture(new RenderPass(1));
        worldRenderer = new WorldRenderer(this, textureManager);
        // The viewport uses displayWidth and displayHeight as they stand after the display branch,
        // so a fullscreen start uses the mode's size.
        GL11.glViewport(0, 0, displayWidth, displayHeight);
        particleManager = new ParticleManager(world, textureManager);
        // If the loop thread fails to start, the error is swallowed and startup goes on without
        // it.
        try {
            resourceThread = new ResourceThread(worldDir, this);
            resourceThread.start();
        } catch(Exception ignored) { }
        checkGlError("Post startup");
        ingameGui = new IngameGui(this);
        // Pick up a bad_action marker file left in the working directory
        if(MythManager.readBoolean(getCacheDir().getAbsolutePath() + File.separator + "bad_action.dat")) {
            MainMenuScreen.badAction = true;
            MythManager.writeBoolean(getCacheDir().getAbsolutePath() + File.separator + "bad_action.dat", false);
        } else {
           MainMenuScreen.badAction = false;
        }
        // A non-null serverName opens a connection to it; otherwise startup switches to
        // MainMenuScreen.
        if(serverName != null) {
            setScreen(new ServerConnector(this, serverName, serverPort));
        } else {
            setScreen(new MainMenuScreen());
        }
        // loadingScreen is built last, so before this point it is null.
        loadingScreen = new LoadingScreen(this);
    }
    

    public static final int BASE_VALUE = 25;
    public static boolean globalFlag = false;
    /**
     * Two TileRenderer textures built with the object and registered as dynamic textures in
     * startGame.
     */
    private DynamicTexture textureA = new TileRenderer();
    private DynamicTexture textureB = new TileRenderer();

    
    /**
     * These two fields are used as the display width and height throughout startGame.
     */
    

    

	
	
	
	
	
	
	
	public String message = "";
	
	/**
	 * Needs startGame to have set resourceThread. The sound manager is replaced and reloads its
	 * settings before the resource reload.
	 */
	protected void forceReload() {
    	System.out.println("FORCING RELOAD!");
		
		soundManager = new SoundManager();
		soundManager.loadSoundSettings(settings);
		resourceThread.reloadResources();
    }
	
	public boolean isMultiplayerWorld() {
		// False whenever no world is set; otherwise follows the world's remote flag.
		return this.world != null && this.world.isClientSide;
	}
	
	// Stored levels are handed to convertWorld; otherwise the level is read from the store or generated.
	public void switchLevel(String fileName, String worldName, WorldOptions options) {
		// Runs before System.gc() so that whatever this call releases can be collected before a
		// new World is built.
		changeWorld(null);
		System.gc();
		// A name already in the store goes to convertWorld with both names, and nothing else
		// happens here. Otherwise a World is built from the store entry and options.
		if (this.fileStore.contains(fileName)) {
			convertWorld(fileName, worldName);
		} else {
			// loadingScreen is null until startGame ends, so the title and status are set only
			// when it exists.
			if (this.loadingScreen != null) {
				this.loadingScreen.setTitle("Switching level");
				this.loadingScreen.setStatus("");
			}
			StoreEntry store = this.fileStore.getEntry(fileName, false);
			World world = new World(store, worldName, options);
			// Either branch counts enterWorldStat exactly once; the motionX path records no stats.
			if (world.isNew) {
				this.statsFile.addStat(Statistics.createWorldStat, 1);
				this.statsFile.addStat(Statistics.enterWorldStat, 1);
				// The label passed to changeWorld differs by path: generating for a new world,
				// loading for an existing one.
				changeWorld(world, "Generating level");
			} else {
				this.statsFile.addStat(Statistics.loadWorldStat, 1);
				this.statsFile.addStat(Statistics.enterWorldStat, 1);
				changeWorld(world, "Loading level");
			}
		}
	}
	
	
}
