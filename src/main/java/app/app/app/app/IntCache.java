/*
 * Pools int arrays statically for all callers: getIntCache hands out a 256-entry buffer or a large
 * one sized to the biggest request so far and records it as in use, and resetIntCache returns
 * every in-use buffer to the free lists. A buffer stays the caller's only until the next reset.
 */
package app.app.app.app;

import java.util.ArrayList;
import java.util.List;

public class IntCache {
	/**
	 * Starts at 256, so the first request above 256 always grows it; 300 sets it to 300, and a
	 * later 280 gets a 300-entry array.
	 */
	private static int intCacheSize = 256;
	private static List freeSmallArrays = new ArrayList();
	private static List inUseSmallArrays = new ArrayList();
	private static List freeLargeArrays = new ArrayList();
	private static List inUseLargeArrays = new ArrayList();

	// Hands out pooled buffers: 256 ints for small requests, otherwise the largest size requested so far.
	public static int[] getIntCache(int i) {
		int[] is;
		// Reused buffers keep whatever a previous holder wrote, and the array may be longer than
		// requested, so callers must not rely on zeroed contents or on its length.
		if (i <= 256) {
			if (freeSmallArrays.size() == 0) {
				int[] is1 = new int[256];
				inUseSmallArrays.add(is1);
				return is1;
			} else {
				is = (int[]) freeSmallArrays.remove(freeSmallArrays.size() - 1);
				inUseSmallArrays.add(is);
				return is;
			}
		} else if (i > intCacheSize) {
			// Growing drops every pooled large buffer, so all pooled large buffers stay exactly
			// maxSize long.
			intCacheSize = i;
			freeLargeArrays.clear();
			// In-use large buffers are forgotten too, so reset will not return those to the pool.
			inUseLargeArrays.clear();
			int[] is2 = new int[intCacheSize];
			inUseLargeArrays.add(is2);
			return is2;
		} else if (freeLargeArrays.size() == 0) {
			int[] is3 = new int[intCacheSize];
			inUseLargeArrays.add(is3);
			return is3;
		} else {
			is = (int[]) freeLargeArrays.remove(freeLargeArrays.size() - 1);
			inUseLargeArrays.add(is);
			return is;
		}
	}

	// Returns the buffers handed out since the last call to the free pools.
	public static void resetIntCache() {
		// One free buffer of each size is dropped first when any exist, so buffers idle across
		// resets are gradually let go.
		if (freeLargeArrays.size() > 0)
			freeLargeArrays.remove(freeLargeArrays.size() - 1);
		if (freeSmallArrays.size() > 0)
			freeSmallArrays.remove(freeSmallArrays.size() - 1);
		// Buffers handed out before reset may be handed out again afterwards.
		freeLargeArrays.addAll(inUseLargeArrays);
		freeSmallArrays.addAll(inUseSmallArrays);
		inUseLargeArrays.clear();
		inUseSmallArrays.clear();
	}
}
