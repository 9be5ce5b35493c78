package app.GameClient.app;

import java.io.File;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public abstract class ImageSource implements Runnable {
	
	public static final String ColorSource = "Unfirmial 34";
	public static final String motionX = "2.0.3";

	private static File cachedDir = null;

	private void renderFrame() throws LWJGLException
	{
		// A state of -1 means unset; the first frame picks 3 or 2 from isLegacyGl and keeps that
		// value afterwards.
		if(renderer.state == -1)
		{		
			if(isLegacyGl())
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
		CellPainter g = CellPainter.ColorSource;
		GL11.glDisable(2896);
		GL11.glEnable(3553);
		GL11.glDisable(2912);
		GL11.glBindTexture(3553, this.GameClient.getTextureId(this));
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
		if(isLegacyGl()) {	markDirty(true);	}
	}

	// Draw the texture
	public void drawTexture(int x, int y, int textureX, int textureY, int width, int height)
	{
		// 0.00390625 is 1/256, so pixel offsets map to UV on a 256-pixel texture: textureX 128
		// gives u 0.5.
		float f = 0.00390625F;
		float f1 = 0.00390625F;
		CellPainter t = CellPainter.ColorSource;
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
			if (useMinecraftDir()) {
				cachedDir = getWorkDir("minecraft");
			}
			else if (isPortable())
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
	
	static OperatingSystem stepSize()
    {
        String osName = System.getProperty("os.name").toLowerCase();

        // "sunos" also maps to solaris and "unix" to linux; any other name gives unknown.
        return osName.contains("win") ? OperatingSystem.windows : osName.contains("mac") ? OperatingSystem.macos : osName.contains("solaris") ? OperatingSystem.solaris : osName.contains("sunos") ? OperatingSystem.solaris : osName.contains("linux") ? OperatingSystem.linux : osName.contains("unix") ? OperatingSystem.linux : OperatingSystem.unknown;
    }
    
 	public static int frameCount = 0;
 	public static long lastFrameTime = 0L;
 
	public ColorOptions renderer;
	public int rainIntensity;
	public int yawOffset;
	public File runDirectory;
	public TextureManager GameClient;
	public static final int bounceCount = 25;
	/**
	 * A 10 MiB buffer allocated when the class loads.
	 */
	public static byte[] rainHeight = new byte[10485760];
	public static final int stepSize = defaultStepSize();
	private FileStore fileStore;
	
	public FileStore getFileStore()
	{
		return this.fileStore;
	}
}
