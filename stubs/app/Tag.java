// Stand-in for the host engine's NBT tag base: a typed value that writes itself to and reads
// itself from a data stream; named tags are written as id, name, payload.
package app;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import app.GameClient.app.app.ByteTag;
import app.GameClient.data.nbt.LongTag;
import app.GameClient.render.world.IntTag;

public abstract class Tag {
	protected abstract void write(DataOutput output) throws IOException;

	protected abstract void read(DataInput input) throws IOException;

	public abstract byte getId();

	public static Tag create(byte id) {
		switch (id) {
			case 1: return new ByteTag();
			case 2: return new CompoundTag.ShortTag();
			case 3: return new IntTag();
			case 4: return new LongTag();
			case 5: return new FloatTag();
			case 6: return new DoubleTag();
			case 8: return new CompoundTag.StringTag();
			case 9: return new ListTag();
			case 10: return new CompoundTag();
			default: return null;
		}
	}

	public static void writeNamed(Tag tag, String name, DataOutput output) throws IOException {
		output.writeByte(tag.getId());
		output.writeUTF(name);
		tag.write(output);
	}

	public static Tag readNamed(DataInput input) throws IOException {
		byte id = input.readByte();
		if (id == 0) return null;
		input.readUTF();
		Tag tag = create(id);
		tag.read(input);
		return tag;
	}
}
