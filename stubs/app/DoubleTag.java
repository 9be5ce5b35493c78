// Stand-in for the host engine's NBT double tag.
package app;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends Tag {
	public double value;

	public DoubleTag() {
	}

	public DoubleTag(double value) {
		this.value = value;
	}

	protected void write(DataOutput output) throws IOException {
		output.writeDouble(value);
	}

	protected void read(DataInput input) throws IOException {
		value = input.readDouble();
	}

	public byte getId() {
		return 6;
	}

	public String toString() {
		return "" + value;
	}
}
