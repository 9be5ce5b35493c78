package app.GameClient.core.util;

/**
 * Maps the operating system name reported by SystemInfo to one of these constants.
 */
public enum OperatingSystem
{
    /**
     * Unknown operating system.
     */
    UNDEFINED, /**
     * MacOS.
     */
    MACOS, /**
     * Linux.
     */
    LINUX, /**
     * Solaris.
     */
    SOLARIS, /**
     * Windows.
     */
    WINDOWS, /**
     * Android.
     */
    ANDROID, /**
     * iOS.
     */
    IOS;

    /**
     * Detects your operating system.
     *
     * @return Your operating system or {@link #UNDEFINED}
     *         if it could not be detected.
     */
    public static OperatingSystem detect()
    {
        String type = app.GameClient.core.SystemInfo.getOsName();

        // Checks are case-sensitive substring matches and the first hit wins, so Android is tested
        // before Linux; a name containing both gives ANDROID.
        if (type.contains("Android"))
            return ANDROID;
        if (type.contains("iOS"))
            return IOS;
        if (type.contains("Linux"))
            return LINUX;
        if (type.contains("Win"))
            return WINDOWS;
        if (type.contains("Solaris"))
            return SOLARIS;
        if (type.contains("Macos"))
            return MACOS;

        return UNDEFINED;
    }
}
