// Stand-in for the host engine's NBT list tag: tags of one type, in order.
package app;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends Tag {
	private final List<Tag> tags = new ArrayList<>();
	private byte type = 1;

	public void add(Tag tag) {
		type = tag.getId();
		tags.add(tag);
	}

	public Tag get(int i) {
		return tags.get(i);
	}

	public int size() {
		return tags.size();
	}

	protected void write(DataOutput output) throws IOException {
		output.writeByte(type);
		output.writeInt(tags.size());
		for (Tag tag : tags) tag.write(output);
	}

	protected void read(DataInput input) throws IOException {
		type = input.readByte();
		int n = input.readInt();
		tags.clear();
		for (int i = 0; i < n; i++) {
			Tag tag = Tag.create(type);
			tag.read(input);
			tags.add(tag);
		}
	}

	public byte getId() {
		return 9;
	}

	public String toString() {
		return tags.size() + " entries";
	}
}
