/*
 * Reports the operating system name from the JVM's os.name system property.
 */
package app.GameClient.core;

/**
 * Facts about the system the game runs on.
 */
public class SystemInfo {

	public static String getOsName() {
		return System.getProperty("os.name");
	}
}
