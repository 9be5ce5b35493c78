package app.GameClient.model.render;

import app.GameClient.model.AppStorage;
import app.GameClient.model.Resources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Tool class to extract a file from the JAR file and place it in the temp folder
 */
public final class ResourceExtractor {

	private static File tempDir;

	/**
	 * Extracts a resource file from the JAR to the appropriate temp location.
	 *
	 * @param resourceName the resource name in the JAR file
	 * @return a File object referencing the extracted resource file
	 */
	public static File extract(String resourceName) {
		return extractResource(resourceName);
	}

	/**
	 * Extracts a resource file from the JAR to the appropriate temp location.
	 *
	 * @param resourceName the resource name in the JAR file
	 * @return a File object referencing the extracted resource file
	 */
	private static File extractResource(String resourceName) {

		File target = resolveTarget(resourceName);
		if (!target.exists()) {
			try {
				target.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		InputStream is = null;
		OutputStream os = null;

		try {
			is = Resources.class.getResourceAsStream(resourceName);
			if (is == null) {
				// A missing resource still returns the target, which may be the empty file created
				// above.
				return target;
			}
			// Opening the stream truncates any earlier copy, so each call rewrites the file.
			os = new FileOutputStream(target);
			byte[] buffer = new byte[8192];
			int length;
			while ((length = is.read(buffer)) > 0) {
				os.write(buffer, 0, length);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (Exception ignored) {
			}
			try {
				os.close();
			} catch (Exception ignored) {
			}
		}
		return target;
	}

	/**
	 * Resolves the target file inside the temp folder, creating the folder if
	 * needed.
	 */
	private static File resolveTarget(String resourceName) {
		// This is rebuilt on every call, so it follows the current AppStorage directory.
		tempDir = new File(AppStorage.getDirectory(), "temp");
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}
		// Separators become dots so every resource lands directly in temp, e.g. "/a/b.png" becomes
		// ".a.b.png"; names differing only by separator or dot share one file.
		return new File(tempDir, resourceName.replace("/", ".").replace("\\", ".")); 
	}
}
