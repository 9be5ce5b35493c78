/*
 * Shows a fixed error dialog on its own maximum-priority thread, so launch returns at once.
 */
package app;

import java.awt.Component;

import javax.swing.JOptionPane;

import app.GameClient.app.Game;

public class ErrorDialogThread
extends Thread{

	private Component parent;

	public static void launch(Component parent) {
		new ErrorDialogThread(parent).start();
	}

	public ErrorDialogThread(Component parent) {
		super("Thread Error");
		this.parent = parent;
		setPriority(MAX_PRIORITY);
	}

	@Override
	public void run() {
		// The dialog is shown only while Game reports running.
		if(Game.isRunning()) showError("Throwable has occurred in Minecraft main thread", "java.lang.UnknownError");
		stop();
	}

	protected void showError(String title, String message) {
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
	}

}
