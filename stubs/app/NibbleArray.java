// Stand-in for the host engine's 4-bit array: one nibble per block of a chunk, indexed like the
// chunk's block array (x << 11 | z << 7 | y).
package app;

public class NibbleArray {
	public final byte[] data;
	private final int bits;

	public NibbleArray(int size, int bits) {
		this.data = new byte[size >> 1];
		this.bits = bits;
	}

	public int get(int x, int y, int z) {
		int i = x << bits + 4 | z << bits | y;
		int b = data[i >> 1];
		return (i & 1) == 0 ? b & 15 : b >> 4 & 15;
	}

	public void set(int x, int y, int z, int value) {
		int i = x << bits + 4 | z << bits | y;
		int j = i >> 1;
		if ((i & 1) == 0)
			data[j] = (byte) (data[j] & 240 | value & 15);
		else
			data[j] = (byte) (data[j] & 15 | (value & 15) << 4);
	}
}
