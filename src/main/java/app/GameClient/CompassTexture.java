/*
 * Animates the 16×16 compass icon. The constructor copies the icon's pixels from the item sheet,
 * and each prepare call first restores them into imageData, then draws a cross bar and a needle
 * rotated to the current angle. The angle follows the bearing from the player to the world spawn
 * point through a damped spring, so the needle swings and settles rather than snapping. In a world
 * without sky the target is random on every call, so the needle wanders. Each pixel is written as
 * four bytes: red, green, blue, alpha.
 */
package app.GameClient;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import app.World;
import app.DynamicTexture;
import app.GameClient.app.Game;
import app.app.app.app.Item;

public class CompassTexture extends DynamicTexture
{
	private Game game;
	private int itemPixels[];
	private double angle;
	private double angleDelta;

	public CompassTexture(Game client)
	{
		super(Item.compass.getIconFromDamage(0));
		// Holds 16×16 ARGB pixels, kept unchanged so every frame redraws from the clean icon.
		itemPixels = new int[256];
		angle = 0.0D;
		angleDelta = 0.0D;
		game = client;
		tileImage = 1;

		try
		{
			BufferedImage bufferedimage = ImageIO.read(app.ResourceLoader.getResource("/gui/items.png"));
			// Sheet cells are 16 pixels wide, 16 per row; tileIndex 54 reads from x=96, y=48.
			bufferedimage.getRGB(tileIndex % 16 * 16, (tileIndex / 16) * 16, 16, 16, itemPixels, 0, 16);
		}
		catch (IOException ioexception)
		{
			ioexception.printStackTrace();
		}
	}

	@Override
	public void prepare()
	{
		for (int i = 0; i < 256; i++)
		{
			int alpha = (itemPixels[i] >> 24) & 0xff;
			int red = (itemPixels[i] >> 16) & 0xff;
			int green = (itemPixels[i] >> 8) & 0xff;
			int blue = (itemPixels[i] >> 0) & 0xff;

			if (grayscale)
			{
				// anaglyph colour mix
				int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
				// The red weights sum to 100, so white stays 255 on every channel.
				int mixedGreen = (red * 30 + green * 70) / 100;
				int mixedBlue = (red * 30 + blue * 70) / 100;
				red = mixedRed;
				green = mixedGreen;
				blue = mixedBlue;
			}

			imageData[i * 4 + 0] = (byte)red;
			imageData[i * 4 + 1] = (byte)green;
			imageData[i * 4 + 2] = (byte)blue;
			imageData[i * 4 + 3] = (byte)alpha;
		}

		double targetAngle = 0.0D;

		if (game.world != null && game.player != null)
		{
			BlockPos point2d = game.world.getSpawnPoint();
			double dx = point2d.x - game.player.posX;
			double dz = point2d.z - game.player.posZ;
			// Player yaw in radians, shifted 90 degrees, minus the spawn's bearing on the x–z
			// plane.
			targetAngle = (game.player.yaw - 90.0F) * Math.PI / 180D - Math.atan2(dz, dx);

			if (game.world.state.hasNoSky)
			{
				targetAngle = (Math.random() * (float)Math.PI * 2D);
			}
		}

		double delta;

		// wrap the angle difference into [-pi, pi)
		for (delta = targetAngle - angle; delta < -Math.PI; delta += Math.PI * 2D) { }
		for (; delta >= Math.PI; delta -= Math.PI * 2D) { }

		// Clamping the error to ±1 radian caps how hard one frame can push the needle.
		if (delta < -1D)
		{
			delta = -1D;
		}

		if (delta > 1.0D)
		{
			delta = 1.0D;
		}

		// Velocity gains 10% of the error, then keeps 80%; from rest, an error of 1 moves the
		// angle 0.08.
		angleDelta += delta * 0.1D;
		angleDelta *= 0.8D;
		angle += angleDelta;
		double sin = Math.sin(angle);
		double cos = Math.cos(angle);

		// grey cross bar
		for (int j = -4; j <= 4; j++)
		{
			// Index is row×16+column around centre (7.5, 8.5); the vertical offset is halved, and
			// offsets stay within 4.8 pixels, inside the icon.
			int pixel = (int)(7.5D - sin * j * 0.3D * 0.5D) * 16 + (int)(8.5D + cos * j * 0.3D);
			int red = 100;
			int green = 100;
			int blue = 100;
			int alpha = 255;

			if (grayscale)
			{
				int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
				int mixedGreen = (red * 30 + green * 70) / 100;
				int mixedBlue = (red * 30 + blue * 70) / 100;
				red = mixedRed;
				green = mixedGreen;
				blue = mixedBlue;
			}

			imageData[pixel * 4 + 0] = (byte)red;
			imageData[pixel * 4 + 1] = (byte)green;
			imageData[pixel * 4 + 2] = (byte)blue;
			imageData[pixel * 4 + 3] = (byte)alpha;
		}

		// needle, red on its pointing half
		for (int l = -8; l <= 16; l++)
		{
			int pixel = (int)(7.5D + cos * l * 0.3D * 0.5D) * 16 + (int)(8.5D + sin * l * 0.3D);
			// Negative l draws the grey tail, the rest the red tip.
			int red = l < 0 ? 100 : 255;
			int green = l < 0 ? 100 : 20;
			int blue = l < 0 ? 100 : 20;
			int alpha = 255;

			if (grayscale)
			{
				int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
				int mixedGreen = (red * 30 + green * 70) / 100;
				int mixedBlue = (red * 30 + blue * 70) / 100;
				red = mixedRed;
				green = mixedGreen;
				blue = mixedBlue;
			}

			imageData[pixel * 4 + 0] = (byte)red;
			imageData[pixel * 4 + 1] = (byte)green;
			imageData[pixel * 4 + 2] = (byte)blue;
			imageData[pixel * 4 + 3] = (byte)alpha;
		}
	}
}
