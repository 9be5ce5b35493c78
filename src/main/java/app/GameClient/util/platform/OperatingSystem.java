/*
 * Five constants naming platform families, with unknown as the catch-all.
 */
package app.GameClient.util.platform;

/**
 * The operating system, as far as file paths go.
 */
public enum OperatingSystem {
    windows, linux, solaris, macos, unknown
}
