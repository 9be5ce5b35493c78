package app.app.app.app;

import java.util.Random;

import app.DynamicTexture;
import app.MathHelper;

public class SwirlTexture extends DynamicTexture {
	private int tickCount = 0;
	/**
	 * There are 32 frames, each holding 16*16 pixels of 4 bytes (1024 bytes).
	 */
	private byte[][] frames = new byte[32][16 * 16 * 4];

	public SwirlTexture() {
		super(Block.portal.textureIndex);

		// The fixed seed gives the same noise on every run.
		Random random = new Random(100L);

		// Precompute 32 animation frames of a 16x16 swirl.
		for (int i = 0; i < 32; ++i) {

			for (int j = 0; j < 16; ++j) {

				for (int k = 0; k < 16; ++k) {

					float f = 0.0F;
					// There are two swirl centres, at (0,0) and (8,8). The factor l*2-1 is -1 then
					// +1, so they turn in opposite directions.
					for (int l = 0; l < 2; ++l) {

						float f1 = (l * 8);
						float f2 = (l * 8);
						float f3 = ((j - f1) / 16.0F) * 2.0F;
						float f4 = ((k - f2) / 16.0F) * 2.0F;
						// Offsets are wrapped into [-1, 1) so the pattern tiles seamlessly.
						if (f3 < -1.0F) f3 += 2.0F;

						if (f3 >= 1.0F) f3 -= 2.0F;

						if (f4 < -1.0F) f4 += 2.0F;

						if (f4 >= 1.0F) f4 -= 2.0F;

						float f5 = f3 * f3 + f4 * f4;
						float f6 = (float) Math.atan2(f4, f3) + ((i / 32.0F) * (float)Math.PI * 2.0F - f5 * 10.0F + (l * 2)) * (l * 2 - 1);
						f6 = (MathHelper.sin(f6) + 1.0F) / 2.0F;

						// Dividing by the squared distance plus one dims pixels away from each
						// centre.
						f6 /= f5 + 1.0F;
						f += f6 * 0.5F;
					}

					f += random.nextFloat() * 0.1F;

					int b = (int)(f * 100.0F + 155.0F);
					int r = (int)(f * f * 200.0F + 55.0F);
					int g = (int)(f * f * f * f * 255.0F);
					int a = (int)(f * 100.0F + 155.0F);
					// k selects the row and j the column.
					int index = k * 16 + j;
					this.frames[i][index * 4 + 0] = (byte)r;
					this.frames[i][index * 4 + 1] = (byte)g;
					this.frames[i][index * 4 + 2] = (byte)b;
					this.frames[i][index * 4 + 3] = (byte)a;
				}
			}
		}
	}

	@Override
	public void prepare() {
		++this.tickCount;
		// Masking with 31 cycles through frames 0..31, even after the counter overflows.
		byte[] frame = frames[this.tickCount & 31];
		for (int i = 0; i < 256; ++i) {
			// Masking with 255 undoes byte sign extension, giving channels 0..255.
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
