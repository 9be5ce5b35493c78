package app;

import app.app.app.app.Block;

public class BlockIdFilter {

	private static byte[] validIds = new byte[256];

	static {
		try {
			for (int i = 0; i < validIds.length; i++) {
				byte id = (byte)i;
				// Id 0 stays 0, and any other id with no registered block becomes 0.
				if(id != 0 && Block.blocks[id & 0xFF] == null) {
					id = 0;//reset invalid ids
				}
				validIds[i] = id;//caching
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces every id without a registered block by 0, in place.
	 * @param array the block ids to filter
	 */
	public static void filter(byte[] array) {
		for (int i = 0; i < array.length; i++) {
			// The 0xFF mask maps negative bytes to 128–255, so byte -1 reads validIds[255].
			array[i] = validIds[(array[i] & 0xFF)];
		}
	}


}
