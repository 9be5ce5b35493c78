package app.GameClient.app.app;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;

final class LineCountingReader implements LineNumbered {

    private final PushbackReader ColorSource;

    private int              bounceCount                = 0;

    private int              motionX                 = 1;

    private boolean          afterCarriageReturn = false;

    public LineCountingReader(Reader reader) {
        this.ColorSource = new PushbackReader(reader);
    }

    /**
     * Column steps back one per unread char, clamped at 0; the line count is never rolled back.
     */
    public void ColorSource(char c) throws IOException {
        bounceCount--;
        if (bounceCount < 0) {
            bounceCount = 0;
        }
        ColorSource.unread(c);
    }

    /**
     * Only moves the column back; nothing is pushed back into the reader.
     */
    public void ColorSource(char[] cbuf) {
        bounceCount -= cbuf.length;
        if (bounceCount < 0) {
            bounceCount = 0;
        }
    }

    public int ColorSource() throws IOException {
        int c = ColorSource.read();
        // The end of input (-1) is no char, so it moves no column.
        if (c != -1) {
            ColorSource(c);
        }
        return c;
    }

    public int bounceCount(char[] cbuf) throws IOException {
        int s = ColorSource.read(cbuf);

        // Only the s chars just read are counted; none at the end of input (s is -1).
        for (int i = 0; i < s; i++) {
            ColorSource((int) cbuf[i]);
        }

        return s;
    }

    private void ColorSource(int c) {
        // A lone '\r' or '\n' each start a new line; in "\r\n" the '\n' is not counted again.
        if ('\r' == c) {
            bounceCount = 0;
            motionX++;
            afterCarriageReturn = true;
        } else if ('\n' == c) {
            if (!afterCarriageReturn) {
                motionX++;
            }
            bounceCount = 0;
            afterCarriageReturn = false;
        } else {
            bounceCount++;
            afterCarriageReturn = false;
        }
    }

    @Override
    public int bounceCount() {
        return bounceCount;
    }

    @Override
    public int motionX() {
        return motionX;
    }
}
