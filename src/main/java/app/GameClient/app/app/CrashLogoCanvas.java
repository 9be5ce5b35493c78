/*
 * Draws a logo image, loaded once at construction, horizontally centred 32 pixels below the top of
 * a canvas whose preferred and minimum size are 120 by 120.
 */
package app.GameClient.app.app;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import app.ResourceLoader;

/**
 * The crash logo canvas
 *
 */
class CrashLogoCanvas extends Canvas {
	private BufferedImage logo;

	public CrashLogoCanvas() {
		try (InputStream in = ResourceLoader.open("/gui/crash_logo.png")) {
			logo = ImageIO.read(in);
		} catch (IOException ie) {}

		setPreferredSize(new Dimension(120, 120));
		setMinimumSize(new Dimension(120, 120));
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);

		int top = 32;

		// Centring example: a 64-pixel-wide logo on a 120-pixel canvas starts at x = 60 - 32 = 28.
		g.drawImage(logo, getWidth() / 2 - logo.getWidth() / 2, top, null);
	}
}
