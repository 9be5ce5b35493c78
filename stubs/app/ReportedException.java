// Stand-in for the host engine's reported error: a message with its cause, handed to the crash
// screen.
package app;

public class ReportedException extends RuntimeException {

	public ReportedException(String message, Throwable cause) {
		super(message, cause);
	}
}
