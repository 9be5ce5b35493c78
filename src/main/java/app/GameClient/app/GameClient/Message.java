/*
 * Holds a chat line as it was typed, together with a reply array that can be replaced.
 */
package app.GameClient.app.GameClient;

/**
 * A typed chat message on its way to ReplyEngine. reply holds the message's lines: the typed text
 * first, and after ReplyEngine has answered, the answer that replaced it.
 */
public class Message {

    public String[] reply;
    /** The text as it was typed. */
    public final String typed;

    public Message(String typed) {
        this.typed = typed;
        // Starts as a one-element array holding the same text as typed.
        this.reply = new String[] { typed };
    }
}
