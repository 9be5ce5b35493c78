/*
 * Tests a reader wrapper that tracks line and column as characters pass through it. Lines start at
 * 1 and columns at 0, and each of \n, \r and \r\n ends exactly one line. Buffered reads count the
 * same as single reads, end of input leaves the position unchanged, and unread steps the column
 * back without touching the line.
 */
package app.GameClient.app.app;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.StringReader;

import org.junit.jupiter.api.Test;

class LineCountingReaderTest {

    /**
     * Reads one character per character of text through the single-char read, so the position
     * reflects exactly that text.
     */
    private static LineCountingReader readAll(String text) throws IOException {
        LineCountingReader reader = new LineCountingReader(new StringReader(text));
        for (int i = 0; i < text.length(); i++) {
            reader.read();
        }
        return reader;
    }

    @Test
    void startsAtLineOneColumnZeroAndCountsColumns() throws IOException {
        assertEquals(1, readAll("").getLine());
        LineCountingReader reader = readAll("abc");
        assertEquals(1, reader.getLine());
        assertEquals(3, reader.getColumn());
    }

    @Test
    void eachLineEndStartsOneNewLine() throws IOException {
        LineCountingReader lf = readAll("ab\ncd");
        assertEquals(2, lf.getLine());
        // Column 2 after "cd": the column counts the characters since the last line break.
        assertEquals(2, lf.getColumn());
        LineCountingReader cr = readAll("ab\rcd");
        assertEquals(2, cr.getLine());
        assertEquals(2, cr.getColumn());
        // \r\n counts as one line end, not two.
        assertEquals(2, readAll("ab\r\ncd").getLine());
        assertEquals(4, readAll("a\nb\rc\r\nd").getLine());
        assertEquals(3, readAll("\n\n").getLine());
        assertEquals(3, readAll("\r\r").getLine());
    }

    @Test
    void readingIntoABufferCountsTheSameWay() throws IOException {
        LineCountingReader reader = new LineCountingReader(new StringReader("x\ny\rz"));
        assertEquals(5, reader.read(new char[5]));
        assertEquals(3, reader.getLine());
        assertEquals(1, reader.getColumn());
    }

    @Test
    void readsCountOnlyTheCharsRead() throws IOException {
        LineCountingReader reader = new LineCountingReader(new StringReader("x\ny"));
        char[] buffer = "abcdef".toCharArray();
        // Returns 3, not the buffer's 6, and only those 3 chars are counted.
        assertEquals(3, reader.read(buffer));
        assertEquals(2, reader.getLine());
        assertEquals(1, reader.getColumn());
        // At end of input both reads return -1 and leave line and column as they were.
        assertEquals(-1, reader.read(buffer));
        assertEquals(-1, reader.read());
        assertEquals(2, reader.getLine());
        assertEquals(1, reader.getColumn());
    }

    @Test
    void unreadStepsTheColumnBackAndGivesTheCharAgain() throws IOException {
        LineCountingReader reader = readAll("abc");
        // Column 3 drops to 2, and c is pushed back to be read again.
        reader.unread('c');
        assertEquals(2, reader.getColumn());
        assertEquals('c', reader.read());
        assertEquals(3, reader.getColumn());
        // The pushed-back char was the last one, so input is at its end again.
        assertEquals(-1, reader.read());
    }

    @Test
    void unreadingABufferMovesOnlyTheColumnAndStopsAtZero() throws IOException {
        LineCountingReader reader = readAll("ab\ncd");
        // Three chars unread from column 2 stop the column at 0 instead of going negative; the
        // line stays 2, and the next read still gives -1, so the buffer's chars are not given
        // back.
        reader.unread(new char[] { 'c', 'd', 'x' });
        assertEquals(0, reader.getColumn());
        assertEquals(2, reader.getLine());
        assertEquals(-1, reader.read());
    }
}
