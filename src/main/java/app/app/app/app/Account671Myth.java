/*
 * Defines a chasing myth that posts a player-style join message to chat when constructed and a
 * leave message when removed.
 */
package app.app.app.app;

import GameClient.GameClient.GameClient.GameClient.ChasingMyth;
import app.World;
import app.GameClient.app.Chat;

/**
 * ACCOUNT671: a walker that shows up in the chat as a player joining and leaving.
 */
public class Account671Myth extends ChasingMyth {

    public Account671Myth(World world) {
        super(world);
        this.texturePath = "/myth/account671.png";
        Chat.send("\u00a7eAccount671 joined the game.");
    }

    @Override
    public void onRemoved() {
        // The message goes out before the parent's removal runs.
        Chat.send("\u00a7eAccount671 left the game.");
        super.onRemoved();
    }
}
