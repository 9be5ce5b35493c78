package app.GameClient.core.render;

import app.IngameGui;
import app.GameClient.app.Game;
import app.GameClient.core.MainMenuScreen;
import app.app.app.app.MythManager;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

public final class WindowCloseHandler extends WindowAdapter {

    // Adapter for handling clicking on the X (Close) on the window
    final Game game;
    final Thread gameThread;
    boolean motionX = false;
    public WindowCloseHandler(Game context, Thread gameThread) {
        this.game = context;
        this.gameThread = gameThread;
    }

    @Override
    public void windowClosing(WindowEvent evt) {
        // While MainMenuScreen.closeLocked is set, a close request does nothing and the process keeps
        // running.
        if (MainMenuScreen.closeLocked) {
            return;
        }
        if (IngameGui.debugLog) {

            MythManager.writeBoolean( Game.getCacheDir().getAbsolutePath()
                    + File.separator + "bad_action.dat", true);
        }
        game.stop();
        try {
            // Wait for the given thread to end so System.exit does not cut it short; if
            // interrupted, the trace is printed and the process exits anyway.
            gameThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        System.exit(0);

    }
}
