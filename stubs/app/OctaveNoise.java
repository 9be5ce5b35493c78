// Stand-in for the host engine's octave noise, under the name ColorFilter uses.
package app;

import java.util.Random;

public class OctaveNoise extends PerlinNoise {
	public OctaveNoise(Random random, int count) {
		super(random, count);
	}
}
