// Stand-in for the host engine's texture-id-to-image map, kept so images can be uploaded again.
package app;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Set;

public class TextureImageMap {
	private HashMap<Integer, BufferedImage> images = new HashMap<Integer, BufferedImage>();

	public void putImage(int textureId, BufferedImage image) {
		images.put(textureId, image);
	}

	public BufferedImage getImage(int textureId) {
		return images.get(textureId);
	}

	public void removeTexture(int textureId) {
		images.remove(textureId);
	}

	public Set<Integer> getTextureIds() {
		return images.keySet();
	}
}
