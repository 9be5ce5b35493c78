package app.GameClient.graphics;

import java.awt.Canvas;
import java.io.PrintStream;
import java.util.HashMap;
import app.GameClient.graphics.engine.ChangeHandler;
import app.GameClient.graphics.engine.Gravity;
import app.GameClient.graphics.engine.Level2;
import app.GameClient.graphics.engine.RayHit;
import app.GameClient.graphics.engine.World;

/**
 * Abstract runnable client core holding the shared runtime state.
 */
public abstract class ImageSource implements Runnable {

    public boolean ready = false;

    public static final String ColorSource = "Unfirmial 34";

    public static final int bounceCount = 25;

    private static int random = -1;

    private static String rainSoundCounter = null;

    public static final String motionX = "2.0.3";

    /**
     * Runs during class initialization, before the static fields declared below get their
     * initializers, so anything it stores in them is overwritten by those initializers.
     */
    public static final int stepSize = readMaxValue();

    // 10 MiB shared byte buffer
    public static byte[] rainHeight = new byte[0xa00000];

    public static boolean ridingEntity = false;

    private static PrintStream logStream = null;

    private static ImageSource instance;

    public RenderHelper BlockGetter;

    private boolean resized = false;

    private boolean initialized = false;

    public int rainIntensity;

    public int yawOffset;

    private Level2 secondLevel;

    private Gravity gravity = new Gravity(20F);

    public World rainAlphas;

    public AssetLoader stepDistance;

    public PlayerEntity Canvas2;

    public Bounds GuiController;

    public ChangeHandler ParticleManager;

    public BaseMenuScreen worldSeed =  null;

    public String velocityZ;

    public Canvas canvas;

    public boolean TextRenderer = true;

    /**
     * Volatile so that a write from one thread is seen by others without locking.
     */
    public volatile boolean hasFocusLost = false;

    private static HashMap cache;

    public TextureManager GameClient;

    public FontRenderer Vec3;

    public LevelStorage velocityY = null;

    public GuiManager guiManager;

    public CameraSway textures;

    private GameLoopThread gameLoopThread;

    private int pendingTicks = 0;

    private int elapsedTicks = 0;

    private int lastWidth;

    private int lastHeight;

    /**
     * Receives this while the object is still being built: subclass constructors have not run yet,
     * and the fields declared below, such as smoother and settings, are still null.
     */
    public ClientListener listener = new ClientListener(this);

    public Options Clipboard;

    public boolean fullscreen = false;

    public ValueSmoother smoother = new ValueSmoother(0.0F);

    public RayHit level = null;

    public ColorOptions renderer;

    protected BoundingBox applet;

    public Settings settings = new Settings();

    public AudioSystem audio;
}
