package app.GameClient.app;

import java.awt.Canvas;
import java.io.File;

public abstract class ImageSource implements Runnable
{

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
		BlockAccess worldgenregion = rainAlphas.getBlockAccess();
		Point2D ChunkCoords = rainAlphas.getSpawnPoint();
		if (Canvas2 != null)
		{
			ChunkCoords.ColorSource = (int) Canvas2.stepDistance;
			ChunkCoords.y = (int) Canvas2.posZ;
		}
		// Shifting by 4 turns block coordinates into chunk coordinates, flooring negatives too (-1
		// >> 4 is -1).
		if (worldgenregion instanceof ChunkRegion)
		{
			((ChunkRegion) worldgenregion).loadRegion(ChunkCoords.ColorSource >> 4, ChunkCoords.y >> 4);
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
				rainAlphas.ColorSource(ChunkCoords.ColorSource + l, 64, ChunkCoords.y + i1);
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
			rainAlphas.velocityZ();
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
			audioLoader.ColorSource(s, file);
		}
		else if (s1.equalsIgnoreCase("newsound"))
		{
			audioLoader.ColorSource(s, file);
		}
		else if (s1.equalsIgnoreCase("streaming"))
		{
			audioLoader.loadStream(s, file);
		}
		else if (s1.equalsIgnoreCase("music"))
		{
			audioLoader.loadMusic(s, file);
		}
		else if (s1.equalsIgnoreCase("newmusic"))
		{
			audioLoader.loadMusic(s, file);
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
		return rainAlphas.rainAlphas();
	}

	public String GameClient()
	{
		return "P: " + ParticleManager.getCount() + ". T: " + rainAlphas.getTimeText();
	}

	public static final String ColorSource = "Unfirmial 34";
	public AssetLoader stepDistance;
	public boolean TextRenderer = true;
	public Canvas canvas;
	public volatile boolean hasFocusLost = false;
	public ChangeHandler ParticleManager;
	public PlayerEntity Canvas2;
	public World rainAlphas;
	public RenderHelper BlockGetter;
	private Level2 level2;
	public GuiManager guiManager;
	public TextureManager GameClient;
	public String velocityZ;

}
