/*
 * Switches the client between menu screens and in-game play, and tears the client down at exit.
 * setScreen closes the current screen and clears the stats file, flushing it first when the main
 * menu is asked for. It then picks a default screen when none is given, and either initialises the
 * new screen at the scaled viewport size with game focus released or hands focus back to play.
 * shutdown runs its release steps in order and guards the riskier ones so one failure does not
 * stop the rest.
 */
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

public abstract class GameScreens extends app.GameClient.GameClient.GameControls
		implements Runnable
{
	public static final String TITLE = "Unfirmial 34";

	public GameScreens(Component component, Canvas canvas, GameApplet applet, int width, int height, boolean fullscreen) {
		super(component, canvas, applet, width, height, fullscreen);
	}
	private boolean exitSuppressed = false;
	public static boolean ridingEntity = false;
	
	public void setScreen(BaseMenuScreen screen)
	{
		// While a LockedScreen is showing, the whole call is ignored and the current screen stays.
		if (!(this.currentScreen instanceof LockedScreen))
		{
			if (this.currentScreen != null)
			{
				this.currentScreen.onGuiClosed();
			}
			if (screen instanceof MainMenuScreen)
			{
				// The stats are written out only on the way to the main menu; every screen change
				// still clears them below.
				this.statsFile.flush();
			}
			this.statsFile.clear();
			// No screen requested: pick a default from the world and player state
			if ((screen == null) && (this.world == null))
			{
				screen = new MainMenuScreen();
			}
			else if ((screen == null) && (this.player.health <= 0))
			{
				// Reached only when a world exists, because the else-if follows the no-world case.
				screen = new DeathScreen();
			}
			if ((screen instanceof MainMenuScreen))
			{
				this.ingameGui.refresh();
			}
			// Assigned before init so the new screen is already current while it initialises.
			this.currentScreen = screen;
			if (screen != null)
			{
				
				this.setIngameNotInFocus();
				// Screens lay out in scaled coordinates derived from the settings and the real
				// display size, not in raw pixels.
				ViewportMetrics viewportMetrics = new ViewportMetrics(this.settings, this.displayWidth, this.displayHeight);
				int scaledWidth = viewportMetrics.getScaledWidth();
				int scaledHeight = viewportMetrics.getScaledHeight();
				screen.init(this, scaledWidth, scaledHeight);
				this.fullscreen = false;
			}
			else
			{
				this.setIngameFocus();
			}
		}
	}
	
	protected void checkGlError(String label)
	{
		// glGetError reports one pending error flag per call, so other queued errors stay for
		// later checks.
		int error = GL11.glGetError();
		if (error != GL11.GL_NO_ERROR)
		{
			String errorString = GLU.gluErrorString(error);
			
			System.out.println("########## GL ERROR ##########");
			System.out.println("@ " + label);
			System.out.println(error + ": " + errorString);
		}
	}
	
	public void shutdown()
	{
		try
		{
			this.statsFile.flush();
			this.statsFile.clear();
			if (this.applet != null)
			{
				this.applet.close();
			}
			try
			{
				if (this.resourceThread != null)
				{
					// A failure to halt the resource thread is swallowed so that the world unload
					// and resource release still run.
					this.resourceThread.halt();
				}
			}
			catch (Exception ignored)
			{
			}
			System.out.println("Stopping!");
			try
			{
				// Passing null unloads the current world before static resources are released.
				this.changeWorld(null);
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
			// These three steps are unguarded: if one throws, control jumps straight to the
			// finally block and the later ones are skipped.
			soundManager.shutdown();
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
