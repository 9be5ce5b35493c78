package app.app.app;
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

public abstract class ImageSource implements Runnable {

    /**
     * Startup order matters: the display is created before Keyboard.create and Mouse.create, since
     * LWJGL needs a display for those, and GL state is set only after creation.
     */
    public void startGame() throws LWJGLException {
        if(canvas != null) {
            Graphics graphics = canvas.getGraphics();
            if(graphics != null) {
                graphics.setColor(Color.BLACK);
                // Blanks the canvas to black before LWJGL attaches to it, using the current width
                // and height fields.
                graphics.fillRect(0, 0, rainIntensity, yawOffset);
                graphics.dispose();
            }
            
            Display.setParent(canvas);
        } else if(resized) {
            Display.setFullscreen(true);
            rainIntensity = Display.getDisplayMode().getWidth();
            yawOffset = Display.getDisplayMode().getHeight();
            // Clamps the size read from the fullscreen mode to at least 1, so the viewport set
            // later never gets a zero size.
            if(rainIntensity <= 0) {
                rainIntensity = 1;
            }
            if(yawOffset <= 0) {
                yawOffset = 1;
            }
        } else {
            Display.setDisplayMode(new DisplayMode(rainIntensity, yawOffset));
        }
        Display.setTitle("Minecraft Unfirmial 34");
        // Asks for a 24-bit depth buffer first. If that fails, it waits a second and retries with
        // the default format; a second failure propagates out of startGame.
        try {
            Display.create(new PixelFormat().withDepthBits(24));
        } catch(LWJGLException createError) {
            createError.printStackTrace();
            try {
                Thread.sleep(1000L);
            } catch(InterruptedException interrupted) { }
            Display.create();
        }
        // The directory from bounceCount must be set here, before the saves, options and
        // conversion objects are built from it.
        worldDir = bounceCount();
        saveStorage = new SaveStorage(new File(worldDir, "saves"));
        renderer = new ColorOptions(this, worldDir);
        gameInstance = new GameInstance(this, worldDir);
        GameClient = new TextureManager(gameInstance, renderer);
        initState();
        Vec3 = new FontRenderer(renderer, "/font/default.png", GameClient);
        ColorMapLoader.ColorSource(GameClient.loadPixels("/misc/watercolor.png"));
        GrassColorMap.setGrassColors(GameClient.loadPixels("/misc/grasscolor.png"));
        FoliageColorMap.setFoliageColors(GameClient.loadPixels("/misc/foliagecolor.png"));
        textures = new CameraSway(this);
        RenderState.instance.ridingEntity = new Renderer(this);
        conversionContext = new ConversionContext(velocityY, worldDir);
        HandlerRegistry.current.add(new ActionHandler(this));
        initState();
        Keyboard.create();
        Mouse.create();
        audio = new AudioSystem(canvas);
        // Controllers are optional: a failure is only logged and startup continues.
        try {
            Controllers.create();
        } catch(Exception exception) {
            exception.printStackTrace();
        }
        checkGLError("Pre startup");
        GL11.glEnable(3553 /*GL_TEXTURE_2D*/);
        GL11.glShadeModel(7425 /*GL_SMOOTH*/);
        GL11.glClearDepth(1.0D);
        GL11.glEnable(2929 /*GL_DEPTH_TEST*/);
        GL11.glDepthFunc(515);
        GL11.glEnable(3008 /*GL_ALPHA_TEST*/);
        GL11.glAlphaFunc(516, 0.1F);
        GL11.glCullFace(1029 /*GL_BACK*/);
        GL11.glMatrixMode(5889 /*GL_PROJECTION*/);
        GL11.glLoadIdentity();
        GL11.glMatrixMode(5888 /*GL_MODELVIEW*/);
        checkGLError("Startup");
        level = new Level2();
        AudioLoader.configure(renderer);
        GameClient.registerTexture(textureA);
        GameClient.registerTexture(textureB);
        GameClient.registerTexture(new SkyRenderer());
        GameClient.registerTexture(new AnimatedIconRenderer(this));
        GameClient.registerTexture(new CompassTexture(this));
        GameClient.registerTexture(new FireTexture());
        GameClient.registerTexture(new TileRenderer());
        GameClient.registerTexture(new RenderPass(0));
        GameClient.registerTexture(new RenderPass(1));
        stepDistance = new AssetLoader(this, GameClient);
        GL11.glViewport(0, 0, rainIntensity, yawOffset);
        ParticleManager = new ChangeHandler(rainAlphas, GameClient);
        // If the loop thread fails to start, the error is swallowed and startup goes on without
        // it.
        try {
            gameLoopThread = new GameLoopThread(worldDir, this);
            gameLoopThread.start();
        } catch(Exception ignored) { }
        checkGLError("Post startup");
        Clipboard = new Options(this);
        // Pick up a bad_action marker file left in the working directory
        if(Logger.exists(bounceCount().getAbsolutePath() + File.separator + "bad_action.dat")) {
            RunState.badAction = true;
            Logger.writeFlag(bounceCount().getAbsolutePath() + File.separator + "bad_action.dat", false);
        } else {
           RunState.badAction = false;
        }
        // A non-null GameWorld opens a connection to serverAddress; otherwise startup switches to
        // RunState.
        if(GameWorld != null) {
            switchTo(new ServerConnector(this, GameWorld, serverAddress));
        } else {
            switchTo(new RunState());
        }
        guiManager = new GuiManager(this);
    }
    

    public static final String VERSION = "Unfirmial 34";
    public static final int BASE_VALUE = 25;
    public static boolean globalFlag = false;
    private boolean resized = false;

    
    /**
     * These two fields are used as the display width and height throughout startGame.
     */
    public int rainIntensity;
    public int yawOffset;
    public ChangeHandler ParticleManager;
    public GuiManager guiManager;
    private Level2 level;
    public World rainAlphas;
    public TextureManager GameClient;
    public FontRenderer Vec3;
    public CameraSway textures;
    private GameLoopThread gameLoopThread;
    public Canvas canvas;
    public ColorOptions renderer;
    public AssetLoader stepDistance;
    

    public Options Clipboard;
    public LevelStorage velocityY = null;
    

}
