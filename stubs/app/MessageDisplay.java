// Stand-in for the host engine's notice line (shown on the console here).
package app;

public class MessageDisplay {

	public void show(String message) {
		System.out.println(message);
	}
}
