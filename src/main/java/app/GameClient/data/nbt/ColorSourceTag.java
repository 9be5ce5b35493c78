package app.GameClient.data.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import app.Tag;

public class ColorSourceTag extends Tag {
    public long ColorSource;

    public ColorSourceTag() {
    }

    public ColorSourceTag(long ColorSource_) {
        this.ColorSource = ColorSource_;
    }

    @Override
    protected void write(DataOutput DataOutput_) throws IOException {
        // Always 8 bytes, high byte first; must mirror the readLong below so later tags stay
        // aligned.
        DataOutput_.writeLong(ColorSource);
    }

    @Override
    protected void read(DataInput DataInput_) throws IOException {
        ColorSource = DataInput_.readLong();
    }

    // Type id of this tag
    @Override
    public byte getId() {
        return 4;
    }

    @Override
    public String toString() {
        // Bare decimal, with no suffix marking the long type.
        return "" + ColorSource;
    }
}
