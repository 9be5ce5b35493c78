/*
 * Wraps a reader in a pushback reader and tracks the 1-based line and 0-based column reached so
 * far, which it reports through the LineNumbered interface. Every char the read methods return
 * passes through advance. Unreading moves the column back, clamped at zero, but it never moves the
 * line back.
 */
package app.GameClient.app.app;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;

final class LineCountingReader implements LineNumbered {

    private final PushbackReader reader;

    private int              column                = 0;

    private int              line                 = 1;

    private boolean          afterCarriageReturn = false;

    public LineCountingReader(Reader reader) {
        this.reader = new PushbackReader(reader);
    }

    public void unread(char c) throws IOException {
        column--;
        if (column < 0) {
            column = 0;
        }
        reader.unread(c);
    }

    public void unread(char[] cbuf) {
        column -= cbuf.length;
        if (column < 0) {
            column = 0;
        }
    }

    public int read() throws IOException {
        int c = reader.read();
        // The end of input (-1) is no char, so it moves no column.
        if (c != -1) {
            advance(c);
        }
        return c;
    }

    public int read(char[] cbuf) throws IOException {
        int s = reader.read(cbuf);

        // Only the s chars just read are counted; none at the end of input (s is -1).
        for (int i = 0; i < s; i++) {
            advance(cbuf[i]);
        }

        return s;
    }

    /**
     * A carriage return ends a line at once, and a line feed right after it counts as part of the
     * same break. So after reading "a\r\n" the line is 2, not 3, and the column is 0. A line feed
     * on its own also ends a line.
     */
    private void advance(int c) {
        if ('\r' == c) {
            column = 0;
            line++;
            afterCarriageReturn = true;
        } else if ('\n' == c) {
            if (!afterCarriageReturn) {
                line++;
            }
            column = 0;
            afterCarriageReturn = false;
        } else {
            column++;
            afterCarriageReturn = false;
        }
    }

    @Override
    public int getColumn() {
        return column;
    }

    @Override
    public int getLine() {
        return line;
    }
}
