package app.app.app.app;

import java.util.ArrayList;
import java.util.List;

public class IntArrays {
	private static int maxSize = 256;
	private static List bounceCount = new ArrayList();
	private static List motionX = new ArrayList();
	private static List spare = new ArrayList();
	private static List rainHeight = new ArrayList();

	// Hands out pooled buffers: 256 ints for small requests, otherwise the largest size requested so far.
	public static int[] ColorSource(int i) {
		int[] is;
		// Reused buffers keep whatever a previous holder wrote, and the array may be longer than
		// requested, so callers must not rely on zeroed contents or on its length.
		if (i <= 256) {
			if (bounceCount.size() == 0) {
				int[] is1 = new int[256];
				motionX.add(is1);
				return is1;
			} else {
				is = (int[]) (int[]) bounceCount.remove(bounceCount.size() - 1);
				motionX.add(is);
				return is;
			}
		} else if (i > maxSize) {
			// Growing drops every pooled large buffer, so all pooled large buffers stay exactly
			// maxSize long.
			maxSize = i;
			spare.clear();
			rainHeight.clear();
			int[] is2 = new int[maxSize];
			rainHeight.add(is2);
			return is2;
		} else if (spare.size() == 0) {
			int[] is3 = new int[maxSize];
			rainHeight.add(is3);
			return is3;
		} else {
			is = (int[]) (int[]) spare.remove(spare.size() - 1);
			rainHeight.add(is);
			return is;
		}
	}

	// Returns the buffers handed out since the last call to the free pools.
	public static void reset() {
		if (spare.size() > 0)
			spare.remove(spare.size() - 1);
		if (bounceCount.size() > 0)
			bounceCount.remove(bounceCount.size() - 1);
		// Buffers handed out before reset may be handed out again afterwards.
		spare.addAll(rainHeight);
		bounceCount.addAll(motionX);
		rainHeight.clear();
		motionX.clear();
	}
}
