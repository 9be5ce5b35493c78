package app.GameClient.core;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public abstract class GameLauncher
		implements Runnable
{
	public Options Clipboard;
	public boolean fullscreen = false;
	private boolean exitSuppressed = false;
	public PlayerEntity Canvas2;
	public World rainAlphas;
	public BaseMenuScreen worldSeed = null;
	public ConversionContext context;
	public ColorOptions renderer;
	private GameLoopThread loopThread;
	public int rainIntensity;
	public int yawOffset;
	public static final String TITLE = "Unfirmial 34";
	public static boolean ridingEntity = false;
	protected BoundingBox applet;
	
	public void setScreen(BaseMenuScreen baseMenuScreen)
	{
		// While a MenuState is showing, the whole call is ignored and the current screen stays.
		if (!(this.worldSeed instanceof MenuState))
		{
			if (this.worldSeed != null)
			{
				this.worldSeed.onClosed();
			}
			if (baseMenuScreen instanceof RunState)
			{
				this.context.flush();
			}
			this.context.clear();
			// No screen requested: pick a default from the world and player state
			if ((baseMenuScreen == null) && (this.rainAlphas == null))
			{
				baseMenuScreen = new RunState();
			}
			else if ((baseMenuScreen == null) && (this.Canvas2.health <= 0))
			{
				baseMenuScreen = new IdleState();
			}
			if ((baseMenuScreen instanceof RunState))
			{
				this.Clipboard.refresh();
			}
			// Assigned before init so the new screen is already current while it initialises.
			this.worldSeed = baseMenuScreen;
			if (baseMenuScreen != null)
			{
				
				this.onScreenOpening();
				ViewportMetrics viewportMetrics = new ViewportMetrics(this.renderer, this.rainIntensity, this.yawOffset);
				int scaledWidth = viewportMetrics.getScaledWidth();
				int scaledHeight = viewportMetrics.getScaledHeight();
				baseMenuScreen.init(this, scaledWidth, scaledHeight);
				this.fullscreen = false;
			}
			else
			{
				this.reset();
			}
		}
	}
	
	private void checkGlError(String s)
	{
		int i = GL11.glGetError();
		if (i != 0)
		{
			String s1 = GLU.gluErrorString(i);
			
			System.out.println("########## GL ERROR ##########");
			System.out.println("@ " + s);
			System.out.println(i + ": " + s1);
		}
	}
	
	public void shutdown()
	{
		try
		{
			this.context.flush();
			this.context.clear();
			if (this.applet != null)
			{
				this.applet.close();
			}
			try
			{
				if (this.loopThread != null)
				{
					this.loopThread.halt();
				}
			}
			catch (Exception ignored)
			{
			}
			System.out.println("Stopping!");
			try
			{
				this.loadWorld((World) null);
			}
			catch (Throwable ignored)
			{
			}
			try
			{
				StaticResources.release();
			}
			catch (Throwable ignored)
			{
			}
			resourceManager.shutdown();
			Mouse.destroy();
			Keyboard.destroy();
		}
		finally
		{
			// In finally so the display is destroyed even when an unguarded step above throws.
			Display.destroy();
			if (!this.exitSuppressed)
			{
				System.exit(0);
			}
		}
		// Reached only when exitSuppressed is true and nothing above threw, since System.exit
		// never returns.
		System.gc();
	}
}
