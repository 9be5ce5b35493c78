// Stand-in for the host engine's global settings holder.
package app;

public class GlobalSettings {
}
