/*
 * Draws an animated clock icon by rotating a dial image into the marked pixels of the clock item's
 * icon. The constructor copies the item tile and the dial into two 256-pixel ARGB arrays. Each
 * prepare call derives a target angle from the world's time of day and eases angle toward it
 * through the damped angleDelta. It then writes every pixel as RGBA bytes into the inherited
 * imageData, recoloured when grayscale is set.
 */
package app.GameClient.render.io;

import java.io.IOException;

import javax.imageio.ImageIO;

import app.ResourceLoader;
import app.World;
import app.DynamicTexture;
import app.GameClient.app.Game;
import app.app.app.app.Item;

public class ClockTexture extends DynamicTexture
{
	private Game game;
	private int[] itemPixels = new int[256];
	private int[] dialPixels = new int[256];
	/**
	 * Current needle angle in radians. It persists across calls and is never wrapped; only its
	 * difference to the target is.
	 */
	private double angle;
	/**
	 * Angular velocity carried from one prepare call to the next.
	 */
	private double angleDelta;

	public ClockTexture( Game client )
	{
		super( Item.clock.getIconFromDamage(0) );
		game = client;
		tileImage = 1;

		try
		{
			// Copies the 16x16 tile at slot tileIndex from a 16-wide grid; slot 54 starts at
			// x=96, y=48.
			ImageIO.read(ResourceLoader.getResource("/gui/items.png")).getRGB(tileIndex % 16 * 16, tileIndex / 16 * 16, 16, 16, itemPixels, 0, 16);
			ImageIO.read(ResourceLoader.getResource("/misc/dial.png")).getRGB(0, 0, 16, 16, dialPixels, 0, 16);
		}
		catch ( IOException e )
		{
			// If a read fails, that pixel array stays zeroed.
			e.printStackTrace();
		}
	}

	@Override
	public void prepare()
	{
		// With no world or player the target stays 0, so the needle eases back to angle 0.
		double targetRotation = 0.0;

		if ( game.world != null && game.player != null )
		{
			targetRotation = -game.world.getTimeOfDay(1.0F) * (float)Math.PI * 2.0F;

			if ( game.world.state.hasNoSky )
			{
				// Without sky, each call picks a fresh random target, so the needle wanders.
				targetRotation = Math.random() * (float)Math.PI * 2.0D;
			}
		}

		// Wrap the rotation difference into [-PI, PI)
		double rotationDelta;

		// Example: target 0 and angle 7 give -7; one pass adds 2π, leaving about -0.72.
		for ( rotationDelta = targetRotation - angle; rotationDelta < -Math.PI; rotationDelta += Math.PI * 2D )
		{
		}

		for ( ; rotationDelta >= Math.PI; rotationDelta -= Math.PI * 2D )
		{
		}

		// The step is clamped to ±1 radian, so one tick adds at most 0.1 to the velocity.
		if ( rotationDelta < -1.0D )
		{
			rotationDelta = -1.0D;
		}

		if ( rotationDelta > 1.0D )
		{
			rotationDelta = 1.0D;
		}

		angleDelta += rotationDelta * 0.1D;
		// The velocity gains a tenth of the error and keeps 80% each tick, so the needle
		// overshoots a little, then settles.
		angleDelta *= 0.8D;
		angle += angleDelta;
		double sin = Math.sin( angle );
		double cos = Math.cos( angle );

		for ( int index = 0; index < 256; ++index )
		{
			int alpha = itemPixels[index] >> 24 & 255;
			int red = itemPixels[index] >> 16 & 255;
			int green = itemPixels[index] >> 8 & 255;
			int blue = itemPixels[index] >> 0 & 255;

			// Only pixels with red equal to blue, no green and some blue take the rotated dial,
			// scaled by their red.
			if ( red == blue && green == 0 && blue > 0 )
			{
				// col and row run from -0.5 to 0.5 across the tile, with col negated. The pair is
				// rotated by angle and shifted back into 0..1 before scaling to 16.
				double col = -( (index % 16) / 15.0D - 0.5D );
				double row = (index / 16) / 15.0D - 0.5D;
				int baseRed = red;
				// The column is mirrored and `& 15` wraps the result into 0..15. At angle 0, index
				// 0 maps to dial pixel 0.
				int dialX = (int)((col * cos + row * sin + 0.5D) * 16.0D) & 15;
				int dialY = (int)((row * cos - col * sin + 0.5D) * 16.0D) & 15;
				int dialIndex = dialX + dialY * 16;

				alpha = dialPixels[dialIndex] >> 24 & 255;
				// The dial colour is scaled by the marker's red level, so 255 keeps it and 128
				// roughly halves it.
				red = (dialPixels[dialIndex] >> 16 & 255) * red / 255;
				green = (dialPixels[dialIndex] >> 8 & 255) * baseRed / 255;
				blue = (dialPixels[dialIndex] >> 0 & 255) * baseRed / 255;
			}

			if ( grayscale )
			{
				// Red becomes the 30/59/11 luma. Green and blue each mix in 30% red.
				int intensity = (red * 30 + green * 59 + blue * 11) / 100;
				int newGreen = (red * 30 + green * 70) / 100;
				int newBlue = (red * 30 +  blue * 70) / 100;

				red = intensity;
				green = newGreen;
				blue = newBlue;
			}

			// Output is four bytes per pixel in RGBA order.
			imageData[index * 4 + 0] = (byte)red;
			imageData[index * 4 + 1] = (byte)green;
			imageData[index * 4 + 2] = (byte)blue;
			imageData[index * 4 + 3] = (byte)alpha;
		}
	}
}
