package app.GameClient.core;

import java.awt.Component;

import java.awt.Canvas;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;
import app.*;
import app.GameClient.graphics.engine.*;
import app.GameClient.graphics.engine.RayHit;
import app.GameClient.app.gui.BaseMenuScreen;

public abstract class GameLauncher extends app.GameClient.GameClient.GameBase
		implements Runnable
{
	public static final String TITLE = "Unfirmial 34";

	public GameLauncher(Component component, Canvas canvas, GameApplet applet, int rainIntensity, int tickRate, boolean resized) {
		super(component, canvas, applet, rainIntensity, tickRate, resized);
	}
	private boolean exitSuppressed = false;
	public static boolean ridingEntity = false;
	
	public void setScreen(BaseMenuScreen baseMenuScreen)
	{
		// While a LockedScreen is showing, the whole call is ignored and the current screen stays.
		if (!(this.worldSeed instanceof LockedScreen))
		{
			if (this.worldSeed != null)
			{
				this.worldSeed.onGuiClosed();
			}
			if (baseMenuScreen instanceof MainMenuScreen)
			{
				this.conversionContext.flush();
			}
			this.conversionContext.clear();
			// No screen requested: pick a default from the world and player state
			if ((baseMenuScreen == null) && (this.rainAlphas == null))
			{
				baseMenuScreen = new MainMenuScreen();
			}
			else if ((baseMenuScreen == null) && (this.Canvas2.health <= 0))
			{
				baseMenuScreen = new IdleState();
			}
			if ((baseMenuScreen instanceof MainMenuScreen))
			{
				this.Clipboard.refresh();
			}
			// Assigned before init so the new screen is already current while it initialises.
			this.worldSeed = baseMenuScreen;
			if (baseMenuScreen != null)
			{
				
				this.yawOffset();
				ViewportMetrics viewportMetrics = new ViewportMetrics(this.renderer, this.rainIntensity, this.yawOffset);
				int scaledWidth = viewportMetrics.getScaledWidth();
				int scaledHeight = viewportMetrics.getScaledHeight();
				baseMenuScreen.init(this, scaledWidth, scaledHeight);
				this.fullscreen = false;
			}
			else
			{
				this.rainAlphas();
			}
		}
	}
	
	protected void checkGlError(String s)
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
			this.conversionContext.flush();
			this.conversionContext.clear();
			if (this.applet != null)
			{
				this.applet.close();
			}
			try
			{
				if (this.gameLoopThread != null)
				{
					this.gameLoopThread.halt();
				}
			}
			catch (Exception ignored)
			{
			}
			System.out.println("Stopping!");
			try
			{
				this.changeWorld((World) null);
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
			AudioLoader.shutdown();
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
