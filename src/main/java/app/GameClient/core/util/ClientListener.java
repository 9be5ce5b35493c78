/*
 * Callbacks that receive text messages, warnings and integer progress percentages.
 */
package app.GameClient.core.util;

public interface ClientListener {
    void onMessage(String message);
    void onWarning(String warning);
    void onProgress(int percentage);
}
