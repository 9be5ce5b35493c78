package app.GameClient.app.app;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import app.Tag;

/**
 * Tag that stores a single byte value.
 */
public class ByteTag extends Tag {
    public byte value;

    public ByteTag() {
    }

    public ByteTag(byte value) {
        this.value = value;
    }

    @Override
    protected void write(DataOutput output) throws IOException {
        // Writes exactly one byte, which read consumes back.
        output.writeByte(value);
    }

    @Override
    protected void read(DataInput input) throws IOException {
        // readByte yields a signed value, mirroring the single byte that write stores.
        value = input.readByte();
    }

    // Returns the binary type id of this tag.
    @Override
    public byte getId() {
        return 1;
    }

    // Returns the tag value as text.
    @Override
    public String toString() {
        return value + "";
    }
}
