// Stand-in for the host engine's octave noise: several layers of gradient noise, each at half the
// frequency and twice the weight of the one before, summed into the caller's array.
package app;

import java.util.Random;

public class PerlinNoise {
	private final Octave[] octaves;

	public PerlinNoise(Random random, int count) {
		octaves = new Octave[count];
		for (int i = 0; i < count; i++)
			octaves[i] = new Octave(random);
	}

	// Samples w * h * d points from (x, y, z), stored at (ix * d + iz) * h + iy.
	public double[] generate(double[] out, double x, double y, double z, int w, int h, int d, double sx, double sy, double sz) {
		if (out == null || out.length < w * h * d)
			out = new double[w * h * d];
		for (int ix = 0; ix < w; ix++)
			for (int iz = 0; iz < d; iz++)
				for (int iy = 0; iy < h; iy++)
					out[(ix * d + iz) * h + iy] = sum((x + ix) * sx, (y + iy) * sy, (z + iz) * sz);
		return out;
	}

	// Samples w * d points on a plane from (x, z), stored at ix * d + iz.
	public double[] generate2D(double[] out, int x, int z, int w, int d, double sx, double sz, double unused) {
		if (out == null || out.length < w * d)
			out = new double[w * d];
		for (int ix = 0; ix < w; ix++)
			for (int iz = 0; iz < d; iz++)
				out[ix * d + iz] = sum((x + ix) * sx, 0.0D, (z + iz) * sz);
		return out;
	}

	// One value on the plane.
	public double getTreeDensity(double x, double z) {
		return sum(x, 0.0D, z);
	}

	private double sum(double x, double y, double z) {
		double total = 0.0D;
		double f = 1.0D;
		for (Octave octave : octaves) {
			total += octave.noise(x * f, y * f, z * f) / f;
			f /= 2.0D;
		}
		return total;
	}

	// One layer of gradient noise, offset and shuffled by the random source.
	private static final class Octave {
		private final int[] p = new int[512];
		private final double ox, oy, oz;

		Octave(Random random) {
			ox = random.nextDouble() * 256.0D;
			oy = random.nextDouble() * 256.0D;
			oz = random.nextDouble() * 256.0D;
			for (int i = 0; i < 256; i++)
				p[i] = i;
			for (int i = 0; i < 256; i++) {
				int j = random.nextInt(256 - i) + i;
				int t = p[i];
				p[i] = p[j];
				p[j] = t;
				p[i + 256] = p[i];
			}
		}

		private static double fade(double t) {
			return t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
		}

		private static double lerp(double t, double a, double b) {
			return a + t * (b - a);
		}

		private static double grad(int hash, double x, double y, double z) {
			int h = hash & 15;
			double u = h < 8 ? x : y;
			double v = h < 4 ? y : (h == 12 || h == 14 ? x : z);
			return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
		}

		double noise(double x, double y, double z) {
			x += ox;
			y += oy;
			z += oz;
			int fx = (int) Math.floor(x);
			int fy = (int) Math.floor(y);
			int fz = (int) Math.floor(z);
			int X = fx & 255, Y = fy & 255, Z = fz & 255;
			x -= fx;
			y -= fy;
			z -= fz;
			double u = fade(x), v = fade(y), w = fade(z);
			int a = p[X] + Y, aa = p[a] + Z, ab = p[a + 1] + Z;
			int b = p[X + 1] + Y, ba = p[b] + Z, bb = p[b + 1] + Z;
			return lerp(w,
					lerp(v, lerp(u, grad(p[aa], x, y, z), grad(p[ba], x - 1, y, z)),
							lerp(u, grad(p[ab], x, y - 1, z), grad(p[bb], x - 1, y - 1, z))),
					lerp(v, lerp(u, grad(p[aa + 1], x, y, z - 1), grad(p[ba + 1], x - 1, y, z - 1)),
							lerp(u, grad(p[ab + 1], x, y - 1, z - 1), grad(p[bb + 1], x - 1, y - 1, z - 1))));
		}
	}
}
