package GameClient.client.engine;

import app.ResourceLoader;
import app.GameClient.app.Game;
import app.GameClient.util.platform.OperatingSystem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Copies the platform natives archive from the classpath into the data directory, unpacks it into
 * "natives" and points the library path properties there.
 */
public final class NativesExtractor
{
	public static File getNativesDirectory()
	{
		return new File(getBaseDirectory(), "natives");
	}

	private static void extractNatives(File deployDir) throws IOException {
		File zipFile = new File(getBaseDirectory(), getNativesArchiveName(Game.getOs()));

		// The copied archive is deleted only once everything is unpacked, so an archive left
		// behind marks a failed run and the natives are unpacked again; otherwise an existing
		// directory is kept whatever it holds.
		if ((deployDir.exists()) && (deployDir.isDirectory()) && !zipFile.exists()) {
			return;
		}

		if (!deployDir.exists()) {
			deployDir.mkdirs();
		}

		if (!zipFile.exists()) {
			zipFile.createNewFile();
		}

		// The archive is copied to a file first because ZipFile reads from disk, not from a
		// stream.
		InputStream in = openNativesArchive();

		if (in != null)
		{
			FileOutputStream out = null;
			try
			{
				out = new FileOutputStream(zipFile);
				byte[] buffer = new byte[10];
				int bytesRead = 0;
				while ((bytesRead = in.read(buffer)) > 0)
				{
					out.write(buffer, 0, bytesRead);
				}
			}
			catch (Exception e)
			{
				// A failed copy ends the extraction: a truncated archive is not unpacked.
				throw e;
			}
			finally
			{
				try
				{
					in.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				try
				{
					out.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}

		if (zipFile.exists())
		{
			ZipFile zip = new ZipFile(zipFile);
			for (Enumeration enumeration = zip.entries(); enumeration.hasMoreElements(); )
			{
				ZipEntry entry = (ZipEntry)enumeration.nextElement();

				InputStream inputStream = zip.getInputStream(entry);

				File file = new File(deployDir, entry.getName());

				if (inputStream != null) {
					FileOutputStream out = null;
					try
					{
						out = new FileOutputStream(file);
						byte[] buffer = new byte[10];
						int bytesRead = 0;
						while ((bytesRead = inputStream.read(buffer)) > 0)
						{
							out.write(buffer, 0, bytesRead);
						}
					}
					catch (Exception e)
					{
						// A failed write ends the extraction, which keeps the archive for the next run.
						throw e;
					}
					finally
					{
						try
						{
							inputStream.close();
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
						try
						{
							out.close();
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
			}
			zip.close();
		}
		try
		{
			// The copied archive is removed after unpacking, leaving only the extracted files.
			zipFile.delete();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private static InputStream openNativesArchive() {
		return ResourceLoader.getResourceAsStream("/" + getNativesArchiveName(Game.getOs()));
	}

	// Solaris shares the Linux archive; unknown systems fall back to the macOS one.
	private static String getNativesArchiveName(OperatingSystem os) {
		return "natives/" + (

		os == OperatingSystem.windows ? "natives_win.zip" : os == OperatingSystem.linux ? "natives_linux.zip" : os == OperatingSystem.solaris ? "natives_linux.zip" : (os == OperatingSystem.macos) || (os == OperatingSystem.unknown) ? "natives_osx.zip" : null);
	}

	public static void loadNatives()
			throws IOException
	{
		// Once natives are loaded, later calls change nothing.
		if (Game.isNativesLoaded()) {
			return;
		}
		File nativesDir = getNativesDirectory();
		String paths = nativesDir.getAbsolutePath();

		// These are set before extracting, so they name the directory even when extraction fails.
		System.setProperty("java.library.path", paths);
		System.setProperty("org.lwjgl.librarypath", paths);
		System.setProperty("net.java.games.input.librarypath", paths);

		extractNatives(nativesDir);
	}

	public static File getBaseDirectory() {
		return Game.getCacheDir();
	}
}
