// Stand-in for the host engine's NBT compound tag: named tags, with typed setters and getters
// (a missing name reads as zero, false or an empty list).
package app;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.GameClient.app.app.ByteTag;
import app.GameClient.render.world.IntTag;

public class CompoundTag extends Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public void setTag(String name, Tag tag) {
		tags.put(name, tag);
	}

	public Tag getTag(String name) {
		return tags.get(name);
	}

	public boolean hasKey(String name) {
		return tags.containsKey(name);
	}

	public void setByte(String name, byte value) {
		tags.put(name, new ByteTag(value));
	}

	public void setBoolean(String name, boolean value) {
		setByte(name, (byte) (value ? 1 : 0));
	}

	public void setShort(String name, short value) {
		tags.put(name, new ShortTag(value));
	}

	public void setInt(String name, int value) {
		tags.put(name, new IntTag(value));
	}

	public void setFloat(String name, float value) {
		tags.put(name, new FloatTag(value));
	}

	public void setDouble(String name, double value) {
		tags.put(name, new DoubleTag(value));
	}

	public void setString(String name, String value) {
		tags.put(name, new StringTag(value));
	}

	public byte getByte(String name) {
		Tag t = tags.get(name);
		return t instanceof ByteTag ? ((ByteTag) t).value : 0;
	}

	public boolean getBoolean(String name) {
		return getByte(name) != 0;
	}

	public short getShort(String name) {
		Tag t = tags.get(name);
		return t instanceof ShortTag ? ((ShortTag) t).value : 0;
	}

	// Fire and Air are written as shorts and read back as ints.
	public int getInt(String name) {
		Tag t = tags.get(name);
		if (t instanceof IntTag) return ((IntTag) t).value;
		if (t instanceof ShortTag) return ((ShortTag) t).value;
		if (t instanceof ByteTag) return ((ByteTag) t).value;
		return 0;
	}

	public float getFloat(String name) {
		Tag t = tags.get(name);
		return t instanceof FloatTag ? ((FloatTag) t).value : 0.0F;
	}

	public double getDouble(String name) {
		Tag t = tags.get(name);
		return t instanceof DoubleTag ? ((DoubleTag) t).value : 0.0D;
	}

	public String getString(String name) {
		Tag t = tags.get(name);
		return t instanceof StringTag ? ((StringTag) t).value : "";
	}

	public ListTag getList(String name) {
		Tag t = tags.get(name);
		return t instanceof ListTag ? (ListTag) t : new ListTag();
	}

	public CompoundTag getCompound(String name) {
		Tag t = tags.get(name);
		return t instanceof CompoundTag ? (CompoundTag) t : new CompoundTag();
	}

	protected void write(DataOutput output) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			Tag.writeNamed(e.getValue(), e.getKey(), output);
		}
		output.writeByte(0);
	}

	protected void read(DataInput input) throws IOException {
		tags.clear();
		byte id;
		while ((id = input.readByte()) != 0) {
			String name = input.readUTF();
			Tag tag = Tag.create(id);
			tag.read(input);
			tags.put(name, tag);
		}
	}

	public byte getId() {
		return 10;
	}

	public String toString() {
		return tags.size() + " entries";
	}

	public static class ShortTag extends Tag {
		public short value;

		public ShortTag() {
		}

		public ShortTag(short value) {
			this.value = value;
		}

		protected void write(DataOutput output) throws IOException {
			output.writeShort(value);
		}

		protected void read(DataInput input) throws IOException {
			value = input.readShort();
		}

		public byte getId() {
			return 2;
		}
	}

	public static class StringTag extends Tag {
		public String value;

		public StringTag() {
		}

		public StringTag(String value) {
			this.value = value;
		}

		protected void write(DataOutput output) throws IOException {
			output.writeUTF(value);
		}

		protected void read(DataInput input) throws IOException {
			value = input.readUTF();
		}

		public byte getId() {
			return 8;
		}
	}
}
