/*
 * Binds the game view to a desktop frame. The constructor passes the frame and canvas to GameView,
 * connect records the server to join, and onError runs the inherited error handling before it
 * starts the error dialog thread for the same frame.
 */
package app.GameClient.app;

import java.awt.Canvas;
import java.awt.Frame;

import app.ErrorDialogThread;
import app.GameApplet;
import app.ReportedException;
import app.GameClient.core.ui.GameView;

/**
 * The game as the desktop start runs it: inside the frame's canvas, with the frame as the place a
 * crash report is shown.
 */
public class GameWindow extends GameView {

	/** The host the game was started from. */
	public String host;
	/**
	 * Kept so that onError can pass it to ErrorDialogThread.
	 */
	private final Frame frame;

	public GameWindow(Frame frame, Canvas canvas, GameApplet applet, int width, int height, boolean fullscreen, Frame container) {
		super(container, frame, canvas, applet, width, height, fullscreen);
		this.frame = frame;
	}

	/** Joins the server at host and port once the game has started. */
	public void connect(String host, int port) {
		setServer(host, port);
	}

	@Override
	public void onError(ReportedException e) {
		// The inherited handler runs first, so the dialog is launched only after it returns.
		super.onError(e);
		ErrorDialogThread.launch(frame);
	}
}
