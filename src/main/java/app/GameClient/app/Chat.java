/*
 * Static helpers that push a chat line to the shared ChatTicker instance, optionally prefixed with
 * a speaker name in angle brackets.
 */
package app.GameClient.app;

import app.GameClient.app.GameClient.ChatTicker;

/**
 * Lines the myths say in the in-game chat.
 */
public final class Chat {

    /** Shows the line as said by name, as "<name> message". */
    public static void send(String name, String message) {
        send("<" + name + "> " + message);
    }

    /** Shows the line as it is. */
    public static void send(String message) {
        ChatTicker.getInstance().addMessage(message);
    }
}
