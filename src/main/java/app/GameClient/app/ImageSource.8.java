package app.GameClient.app;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.lwjgl.opengl.Display;

public abstract class ImageSource implements Runnable {
	public static final String TITLE = "Unfirmial 34";
	public static final int COUNT = 25;
	public static final String VERSION = "2.0.3";
	private static ImageSource instance;

	private static HashMap charMap;

	public static boolean isNotDevMode() {
		return !isDevMode();
	}

	public static void loadEncryptedResources() {
		File[] files = (File[]) listFilesRecursive(new File("bin/res/all/encrypted")).toArray(new File[0]);
		for (int i = 0; i < files.length; i++) {
			ResourceLoader.load(files[i]);
		}
		System.exit(0);
	}
	public static void main(String[] args) {
		// These properties are set before connecting so the HTTP connections made afterwards use
		// this proxy.
		System.setProperty("http.proxyHost", "betacraft.uk");
		System.setProperty("http.proxyPort", "11705");

		if (!isDevBuild()) {
			try {
				ProxyConnector.connect();
			} catch (IOException e) {
				e.printStackTrace();
				// A failed connection ends the process with status 0.
				System.exit(0);
				return;
			}
		} else {
			System.out.println("Starting " + TITLE + " in development mode...");
		}

		String userName = null;
		String sessionID = null;

		// The first argument is the user name and the second the session ID. Missing values fall
		// back to the system user name and "-".
		if (args.length > 0) {
			userName = args[0];
		} else {
			userName = defaultUserName();
		}
		if (args.length > 1) {
			sessionID = args[1];
		} else {
			sessionID = "-";
		}

		start(userName, sessionID);

	}

	public BaseMenuScreen worldSeed = null;
	public GuiManager guiManager;
	public CameraSway textures;
	public Options options;

	public int rainIntensity;
	public int rainTimer;

	public boolean fullscreen = false;

	public static int loadCount = 0;
	boolean ready = false;
	long lastUpdate = -1;
	private static String defaultUserName() {
		return sanitizeName(System.getProperty("user.name"));
	}

	// Replaces spaces, transliterates other characters and cuts the name to 16 characters.
	private static String sanitizeName(String userName) {
		String allowedChars = Strings.ALLOWED_CHARS;
		char[] chars = userName.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			if (!allowedChars.contains(Character.toString(chars[i]))) {
				// If any character is outside Strings.ALLOWED_CHARS, the whole name becomes the
				// decimal hash of the original, and the remaining characters are not processed. At
				// most 11 characters, e.g. "-2147483648", so it always survives the 16-character
				// cut.
				chars = String.valueOf(userName.hashCode()).toCharArray();
				break;
			}
			if (chars[i] == ' ') {
				chars[i] = '_';
			} else {
				if (!isAllowedChar(chars[i])) {
					chars[i] = transliterate(chars[i]);
				}
			}
		}
		String temp = new String(chars);
		if (temp.length() > 16) {
			temp = temp.substring(0, 16);
		}
		return temp;
	}

	private static boolean isAllowedChar(char c) {
		// Space is not in this set, which is why spaces are replaced before this check is reached.
		final String ALLOWED = "!\"#$%&'()*+,-./0123456789:;<=>?@" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "abcdefghijklmnopqrstuvwxyz";
		return ALLOWED.contains(Character.toString(c));
	}

	private static byte[] encodedBytes() {
		return new byte[] { -48, -112, -48, -111, -48, -110, -48, -109, -48, -108, -48, -107, -48, -106, -48, -105, -48, -104, -48, -103, -48, -102, -48, -101, -48, -100, -48, -99, -48, -98,
				-48, -97, -48, -96, -48, -95, -48, -94, -48, -93, -48, -92, -48, -91, -48, -90, -48, -89, -48, -88, -48, -87, -48, -86, -48, -85, -48, -84, -48, -83, -48, -82, -48, -81, -48,
				-80, -48, -79, -48, -78, -48, -77, -48, -76, -48, -75, -48, -74, -48, -73, -48, -72, -48, -71, -48, -70, -48, -69, -48, -68, -48, -67, -48, -66, -48, -65, -47, -128, -47, -127,
				-47, -126, -47, -125, -47, -124, -47, -123, -47, -122, -47, -121, -47, -120, -47, -119, -47, -118, -47, -117, -47, -116, -47, -115, -47, -114, -47, -113 };
	}

	@SuppressWarnings("unused")
	private static void printByteArray(String string) {
		byte[] bytes = string.getBytes();
		String output = "new byte[] { ";
		for (int i = 0; i < bytes.length; i++) {
			output += String.valueOf(bytes[i]);
			if (i != bytes.length - 1) {
				output += ",";
			}
		}
		output += " }";
		System.out.println(output);
	}

	private static char transliterate(char c) {
		// The map is built once, on the first call, and reused afterwards. Unmapped characters are
		// returned unchanged.
		if (charMap == null) {
			charMap = new HashMap();
			String letters = null;
			try {
				letters = new String(encodedBytes(), "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
			char[] sourceChars = letters.toCharArray();
			char[] latinChars = "ABVGDEJZIYKLMNOPRSTUFXCXSSbIbEYYabvgdejziyklmnoprstufxcxssbibeyy".toCharArray();
			// Source and Latin characters are paired by index, so the decoded string must not be
			// longer than the 64-character Latin list.
			for (int i = 0; i < sourceChars.length; i++) {
				charMap.put(sourceChars[i], latinChars[i]);
			}
		}
		if (charMap.containsKey(c)) {
			return (Character) charMap.get(c);
		} else {
			return c;
		}
	}

	public static List listFilesRecursive(File folder) {
		List files = new ArrayList();
		// listFiles returns null when the folder is missing or not a directory. Only files are
		// collected, depth first.
		File[] fe = folder.listFiles();
		for (int i = 0; i < fe.length; i++) {
			if (fe[i].isDirectory()) {
				files.addAll(listFilesRecursive(fe[i]));
			} else {
				files.add(fe[i]);
			}
		}
		return files;
	}

	public static boolean textures() {
		// Without an instance, textures count as shown.
		return instance == null ? true : !instance.settings.hideTextures;
	}

	public static boolean isReadyRunning() {
		return instance != null && instance.settings.readyRunning;
	}

	public static boolean hasPaused() {
		return instance != null && instance.settings.paused;
	}

	public static boolean isFullscreenOn() {
		return instance != null && instance.settings.fullscreenOn;
	}

	public boolean acceptPath(String p) {
		if (p.startsWith("/")) {
		}
		return false;
	}

	public static void setFullscreenState(boolean b) {
		// The toggle runs only when the requested state differs, so repeated calls do nothing.
		// This needs an instance.
		if (b != instance.fullscreenActive) {
			instance.toggleFullscreen();
			instance.fullscreenActive = b;
			Display.update();
		}
	}
}
