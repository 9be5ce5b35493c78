// Stand-in for the host engine's screenshot: reads the frame back and writes it as a PNG into the
// "screenshots" folder, returning the line to show.
package app;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class ScreenCapture {

	public static String capture(File directory, int width, int height) {
		try {
			File folder = new File(directory, "screenshots");
			folder.mkdirs();
			ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 3);
			GL11.glPixelStorei(GL11.GL_PACK_ALIGNMENT, 1);
			GL11.glReadPixels(0, 0, width, height, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, pixels);
			BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					int i = ((height - 1 - y) * width + x) * 3;
					image.setRGB(x, y, (pixels.get(i) & 255) << 16 | (pixels.get(i + 1) & 255) << 8 | pixels.get(i + 2) & 255);
				}
			}
			File file = new File(folder, new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date()) + ".png");
			ImageIO.write(image, "png", file);
			return "Saved screenshot as " + file.getName();
		} catch (Exception e) {
			e.printStackTrace();
			return "Failed to save: " + e;
		}
	}
}
