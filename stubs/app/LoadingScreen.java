// Stand-in for the host engine's loading screen: a title, a status line and a progress bar, drawn
// at once each time one of them changes.
package app;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

import app.GameClient.app.Game;
import app.GameClient.core.util.ClientListener;

public class LoadingScreen implements ClientListener {

	private final Game game;
	private String title = "";
	private String status = "";
	private int progress = -1;

	public LoadingScreen(Game game) {
		this.game = game;
	}

	public void setTitle(String title) {
		this.title = title;
		this.progress = -1;
		draw();
	}

	public void resetProgressAndMessage(String title) {
		setTitle(title);
	}

	public void setStatus(String status) {
		this.status = status;
		draw();
	}

	public void resetProgressAndWorkingMessage(String status) {
		setStatus(status);
	}

	public void setLoadingProgress(int percent) {
		this.progress = percent;
		draw();
	}

	public void onMessage(String message) {
		setTitle(message);
	}

	public void onWarning(String warning) {
		setStatus(warning);
	}

	public void onProgress(int percentage) {
		setLoadingProgress(percentage);
	}

	private void draw() {
		// When the game is no longer running, this stub returns quietly, unlike the host loading
		// screen, which throws its loop-ending error. It also draws no background behind the text.
		if (!game.running || game.fontRenderer == null || !Display.isCreated()) {
			return;
		}
		ViewportMetrics metrics = FrameRenderer.setUpGui(game);
		int width = metrics.getWidth();
		int height = metrics.getHeight();
		if (progress >= 0) {
			CellPainter painter = CellPainter.instance;
			GL11.glDisable(3553);
			int x = width / 2 - 50;
			int y = height / 2 + 16;
			painter.startQuads();
			painter.setColor(0x808080);
			painter.addVertex(x, y, 0.0D);
			painter.addVertex(x, y + 2, 0.0D);
			painter.addVertex(x + 100, y + 2, 0.0D);
			painter.addVertex(x + 100, y, 0.0D);
			painter.setColor(0x80FF80);
			painter.addVertex(x, y, 0.0D);
			painter.addVertex(x, y + 2, 0.0D);
			painter.addVertex(x + progress, y + 2, 0.0D);
			painter.addVertex(x + progress, y, 0.0D);
			painter.draw();
			GL11.glEnable(3553);
		}
		game.fontRenderer.drawStringWithShadow(title, (width - game.fontRenderer.getStringWidth(title)) / 2, height / 2 - 20, 0xFFFFFF);
		game.fontRenderer.drawStringWithShadow(status, (width - game.fontRenderer.getStringWidth(status)) / 2, height / 2 + 4, 0xFFFFFF);
		Display.update();
	}
}
