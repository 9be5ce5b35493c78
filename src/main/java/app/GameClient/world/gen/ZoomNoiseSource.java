/*
 * Doubles the resolution of a parent noise source's integer grid. getInts first asks the parent
 * for a half-size area with a margin. It then expands each parent cell into a 2x2 block whose
 * values copy or randomly pick from neighbouring parent values, and finally crops the requested
 * window. The random choices for each cell follow initChunkSeed, called with that cell's doubled
 * world coordinate.
 */
package app.GameClient.world.gen;

import app.SeededNoiseSource;
import app.app.app.app.IntCache;

/**
 * 噪声源，将上层结果放大两倍
 */
public class ZoomNoiseSource extends SeededNoiseSource {

    public ZoomNoiseSource(long seed, SeededNoiseSource source) {
        super(seed);
        zoomSource = source;
    }

    @Override
    public int[] getInts(int x, int y, int w, int h) {

        int parentX = x >> 1;
        int parentY = y >> 1;
        // Half the size plus 3 leaves room for the odd-offset shift and the right and bottom
        // neighbours each cell reads. For example, w=16 gives parentWidth 11 and a zoomed width of
        // 22.
        int parentWidth = (w >> 1) + 3;
        int parentHeight = (h >> 1) + 3;
        int[] parentValues = zoomSource.getInts(parentX, parentY, parentWidth, parentHeight);
        int[] zoomed = IntCache.getIntCache((parentWidth << 1) * (parentHeight << 1));

        int zoomedWidth = parentWidth << 1;
        for (int i = 0; i < parentHeight - 1; i++)
        {
            int index = (i << 1) * zoomedWidth;
            int topLeft = parentValues[0 + (0 + i) * parentWidth];
            int bottomLeft = parentValues[0 + (1 + i) * parentWidth];

            for (int p = 0; p < parentWidth - 1; p++)
            {
                // Shift binds looser than plus, so this is (p + parentX) << 1, the zoomed world
                // coordinate of the cell.
                initChunkSeed(p + parentX << 1, i + parentY << 1);
                int topRight = parentValues[(p + 1) + (0 + i) * parentWidth];
                int bottomRight = parentValues[(p + 1) + (1 + i) * parentWidth];
                // The top-left cell keeps the parent value. The cell below it takes top or bottom,
                // the cell to the right takes left or right, and the diagonal cell takes any of
                // the four. index++ moves two columns for each parent cell.
                zoomed[index] = topLeft;
                zoomed[index++ + zoomedWidth] = chooseOne(topLeft, bottomLeft);
                zoomed[index] = chooseOne(topLeft, topRight);
                zoomed[index++ + zoomedWidth] = chooseOfFour(topLeft, topRight, bottomLeft, bottomRight);
                // The right-hand pair becomes the left-hand pair for the next cell, so each parent
                // value is read only once per row.
                topLeft = topRight;
                bottomLeft = bottomRight;
            }
        }

        int[] result = IntCache.getIntCache(w * h);
        for (int c = 0; c < h; c++)
        {
            // Because parentX = x >> 1 rounds down, an odd x or y starts one zoomed cell in. For
            // example, x=5 gives parentX 2, so the zoomed grid begins at 4 and the offset is 1.
            System.arraycopy(zoomed, (c + (y & 1)) * (parentWidth << 1) + (x & 1), result, c * w, w);
        }

        return result;
    }

    /**
     * 随机返回两个值之一
     */
    protected int chooseOne(int x, int y) {
        return (nextInt(2) == 0) ? x : y;
    }

    /**
     * 随机返回四个值之一
     */
    protected int chooseOfFour(int a, int b, int c, int d) {
        int value = nextInt(4);
        // Draw 0, 1 and 2 map to a, b and c, and any other value maps to d.
        return (value == 0) ? a : ((value == 1) ? b : ((value == 2) ? c : d));
    }
}
