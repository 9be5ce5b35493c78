// Stand-in for the host engine's NBT float tag.
package app;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class FloatTag extends Tag {
	public float value;

	public FloatTag() {
	}

	public FloatTag(float value) {
		this.value = value;
	}

	protected void write(DataOutput output) throws IOException {
		output.writeFloat(value);
	}

	protected void read(DataInput input) throws IOException {
		value = input.readFloat();
	}

	public byte getId() {
		return 5;
	}

	public String toString() {
		return "" + value;
	}
}
