/*
 * Animates a 16x16 swirl texture registered under Block.portal's texture index. The constructor
 * builds 32 RGBA frames once, and each prepare call advances a tick counter and copies the
 * matching frame into imageData, recombining colours when grayscale is set.
 */
package app.app.app.app;

import java.util.Random;

import app.DynamicTexture;
import app.MathHelper;

public class SwirlTexture extends DynamicTexture {
	private int tickCount = 0;
	/**
	 * 32 frames, each 256 pixels of four bytes in r, g, b, a order.
	 */
	private byte[][] frames = new byte[32][16 * 16 * 4];

	public SwirlTexture() {
		super(Block.portal.textureIndex);

		// A fixed seed makes the noise added below the same every time the texture is built.
		Random random = new Random(100L);

		// Precompute 32 animation frames of a 16x16 swirl.
		for (int frame = 0; frame < 32; ++frame) {

			for (int x = 0; x < 16; ++x) {

				for (int y = 0; y < 16; ++y) {

					float brightness = 0.0F;
					// There are two swirl centres, at (0,0) and (8,8). The factor centre*2-1 is -1 then
					// +1, so they turn in opposite directions.
					for (int centre = 0; centre < 2; ++centre) {

						float centreX = (centre * 8);
						float centreY = (centre * 8);
						float dx = ((x - centreX) / 16.0F) * 2.0F;
						float dy = ((y - centreY) / 16.0F) * 2.0F;
						// Wrapping offsets into [-1, 1) makes the pattern tile; for x=15 and
						// centre 0, dx is 1.875 and becomes -0.125.
						if (dx < -1.0F) dx += 2.0F;

						if (dx >= 1.0F) dx -= 2.0F;

						if (dy < -1.0F) dy += 2.0F;

						if (dy >= 1.0F) dy -= 2.0F;

						float distanceSq = dx * dx + dy * dy;
						float swirl = (float) Math.atan2(dy, dx) + ((frame / 32.0F) * (float)Math.PI * 2.0F - distanceSq * 10.0F + (centre * 2)) * (centre * 2 - 1);
						swirl = (MathHelper.sin(swirl) + 1.0F) / 2.0F;

						// Dividing by distanceSq + 1 fades each swirl away from its centre.
						swirl /= distanceSq + 1.0F;
						brightness += swirl * 0.5F;
					}

					brightness += random.nextFloat() * 0.1F;

					int b = (int)(brightness * 100.0F + 155.0F);
					int r = (int)(brightness * brightness * 200.0F + 55.0F);
					int g = (int)(brightness * brightness * brightness * brightness * 255.0F);
					int a = (int)(brightness * 100.0F + 155.0F);
					// y selects the row and x the column.
					int index = y * 16 + x;
					this.frames[frame][index * 4 + 0] = (byte)r;
					this.frames[frame][index * 4 + 1] = (byte)g;
					this.frames[frame][index * 4 + 2] = (byte)b;
					this.frames[frame][index * 4 + 3] = (byte)a;
				}
			}
		}
	}

	@Override
	public void prepare() {
		++this.tickCount;
		// Masking with 31 cycles through frames 0 to 31 and keeps the index in range even after
		// tickCount overflows.
		byte[] frame = frames[this.tickCount & 31];
		for (int i = 0; i < 256; ++i) {
			int r = frame[i * 4 + 0] & 255;
			int g = frame[i * 4 + 1] & 255;
			int b = frame[i * 4 + 2] & 255;
			int a = frame[i * 4 + 3] & 255;
			if (this.grayscale) {
				// Recombine the channels for the alternate colour mode.
				int gray = (r * 30 + g * 59 + b * 11) / 100;
				int mixedGreen = (r * 30 + g * 70) / 100;
				int mixedBlue = (r * 30 + b * 70) / 100;
				r = gray;
				g = mixedGreen;
				b = mixedBlue;
			}

			this.imageData[i * 4 + 0] = (byte)r;
			this.imageData[i * 4 + 1] = (byte)g;
			this.imageData[i * 4 + 2] = (byte)b;
			this.imageData[i * 4 + 3] = (byte)a;
		}
	}
}
