/*
 * Silences a PrintStream by overriding its print, println, printf and format overloads to do
 * nothing, so code given it as an output sink produces no text through those calls. The byte-level
 * write methods are not overridden and still pass to the stream handed to the constructor.
 */
package app.GameClient.render.world;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Locale;

public class NullPrintStream extends PrintStream {
	public NullPrintStream(OutputStream stream) {
		// The wrapped stream still receives anything sent through write or flush.
		super(stream);
	}

	@Override
	public PrintStream printf(String format, Object... args) {
		return this;
	}

	@Override
	public PrintStream printf(Locale locale, String format, Object... args) {
		return this;
	}
	
	@Override
	public PrintStream format(String format, Object... args) {
		return this;
	}

	@Override
	public PrintStream format(Locale locale, String format, Object... args) {
		return this;
	}

	@Override
	public void print(String value) {
	}

	@Override
	public void println(String value) {
	}

	@Override
	public void println() {
	}

	@Override
	public void print(int value) {
	}

	@Override
	public void println(int value) {
	}

	@Override
	public void print(long value) {
	}

	@Override
	public void println(long value) {
	}

	@Override
	public void print(boolean value) {
	}

	@Override
	public void println(boolean value) {
	}

	@Override
	public void print(double value) {
	}

	@Override
	public void println(double value) {
	}

	@Override
	public void print(float value) {
	}

	@Override
	public void println(float value) {
	}

	@Override
	public void print(char value) {
	}

	@Override
	public void println(char value) {
	}

	@Override
	public void print(char[] value) {
	}

	@Override
	public void println(char[] value) {
	}

	@Override
	public void print(Object value) {
	}

	@Override
	public void println(Object value) {
	}
}
