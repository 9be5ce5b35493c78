// Stand-in for an output stream that discards what is written to it.
package app;

import java.io.OutputStream;

public class NullOutputStream extends OutputStream {

	@Override
	public void write(int b) {
	}
}
