/*
 * A tag holding one 64-bit long, serialized as exactly eight bytes and reporting type id 4.
 */
package app.GameClient.data.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import app.Tag;

public class LongTag extends Tag {
    public long value;

    /**
     * Leaves value at 0 until read fills it.
     */
    public LongTag() {
    }

    public LongTag(long value) {
        this.value = value;
    }

    @Override
    protected void write(DataOutput output) throws IOException {
        // Always 8 bytes, high byte first; must mirror the readLong below so later tags stay
        // aligned.
        output.writeLong(value);
    }

    @Override
    protected void read(DataInput input) throws IOException {
        value = input.readLong();
    }

    // Type id of this tag
    @Override
    public byte getId() {
        // Returned every time, never derived from the value held.
        return 4;
    }

    @Override
    public String toString() {
        // Bare decimal, with no suffix marking the long type.
        return "" + value;
    }
}
