/*
 * Wraps one int as a Tag and reports type id 3.
 */
package app.GameClient.render.world;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import app.Tag;

public class IntTag extends Tag{
	public int value;

	public IntTag() {
	}

	public IntTag(int value) {
		this.value = value;
	}

	@Override
	protected void write(DataOutput output) throws IOException {
		// writeInt emits four big-endian bytes, so read must consume exactly four with readInt to
		// keep the stream aligned.
		output.writeInt(value);
	}

	@Override
	protected void read(DataInput input) throws IOException {
		value = input.readInt();
	}

	@Override
	public byte getId() {
		return 3;
	}

	@Override
	public String toString() {
		return "" + value;
	}
}
