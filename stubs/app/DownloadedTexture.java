// Stand-in for the host engine's downloaded texture: reads the image at its URL on a thread of
// its own; the texture manager uploads it once it is there.
package app;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

public class DownloadedTexture {
	public BufferedImage image;
	public int refCount = 1;
	public int textureId = -1;
	public boolean loaded = false;

	public DownloadedTexture(final String url, final ImageProcessor options) {
		Thread thread = new Thread() {
			public void run() {
				try {
					BufferedImage read = ImageIO.read(new URL(url));
					image = options == null ? read : options.process(read);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
	}
}
