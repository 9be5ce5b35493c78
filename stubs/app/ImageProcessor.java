// Stand-in for the host engine's image processing for a downloaded texture (e.g. a skin).
package app;

import java.awt.image.BufferedImage;

public interface ImageProcessor {
	BufferedImage process(BufferedImage image);
}
