package app.GameClient.world.gen;

import app.SeededNoiseSource;
import app.app.app.app.IntArrays;

/**
 * 噪声源，将上层结果放大两倍
 */
public class ZoomNoiseSource extends SeededNoiseSource {

    public ZoomNoiseSource(long seed, SeededNoiseSource source) {
        super(seed);
        zoomSource = source;
    }

    @Override
    public int[] sample(int x, int y, int w, int h) {

        // Half-size parent window plus a 3-cell margin; w=16 reads 11 columns, 22 after doubling.
        int toffset = x >> 1;
        int poffset = y >> 1;
        int ooffset = (w >> 1) + 3;
        int coffset = (h >> 1) + 3;
        int[] units = zoomSource.sample(toffset, poffset, ooffset, coffset);
        int[] ranges = IntArrays.getIntCache((ooffset << 1) * (coffset << 1));

        int size = ooffset << 1;
        // The last parent row and column serve only as neighbours, hence the -1 bounds.
        for (int i = 0; i < coffset - 1; i++)
        {
            int position = (i << 1) * size;
            int v = units[0 + (0 + i) * ooffset];
            int texture = units[0 + (1 + i) * ooffset];

            for (int p = 0; p < ooffset - 1; p++)
            {
                // Absolute doubled coordinates; reordering the draws below changes the output.
                setPosition((long) (p + toffset << 1), (long) (i + poffset << 1));
                int width = units[(p + 1) + (0 + i) * ooffset];
                int xy = units[(p + 1) + (1 + i) * ooffset];
                ranges[position] = v;
                ranges[position++ + size] = chooseOne(v, texture);
                ranges[position] = chooseOne(v, width);
                ranges[position++ + size] = chooseOfFour(v, width, texture, xy);
                v = width;
                texture = xy;
            }
        }

        int[] color = IntArrays.getIntCache(w * h);
        for (int c = 0; c < h; c++)
        {
            // x>>1 floors, so an odd x starts one column in: x=5 gives parent 2, doubled 4, offset
            // 1.
            System.arraycopy(ranges, (c + (y & 1)) * (ooffset << 1) + (x & 1), color, c * w, w);
        }

        return color;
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
        return (value == 0) ? a : ((value == 1) ? b : ((value == 2) ? c : d));
    }
}
