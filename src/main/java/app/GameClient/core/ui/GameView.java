/*
 * A game loop that holds an AWT container and, on an error or when loading, replaces everything in
 * it with a single GameScreen filling the center.
 */
package app.GameClient.core.ui;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Container;

import app.GameApplet;
import app.ReportedException;
import app.GameClient.app.app.GameScreen;

public class GameView extends app.GameClient.core.GameLoop {
    final Container container;

    public GameView(Container container, Component component, Canvas canvas, GameApplet parent, int width, int height, boolean fullscreen) {
        super(component, canvas, parent, width, height, fullscreen);
        this.container = container;
    }

    @Override
    public void onError(ReportedException screen) {
        // Clearing and resetting to BorderLayout makes the new screen the only child, sized to the
        // whole container whatever layout was there before.
        this.container.removeAll();
        this.container.setLayout(new BorderLayout());
        this.container.add(new GameScreen(screen), BorderLayout.CENTER);
        // Validate recomputes the layout, so a screen added to a container that is already showing
        // gets sized and drawn.
        this.container.validate();
    }

    public void showLoading() {
        this.container.removeAll();
        this.container.setLayout(new BorderLayout());
        this.container.add(new GameScreen(), BorderLayout.CENTER);
        this.container.validate();
    }
}
