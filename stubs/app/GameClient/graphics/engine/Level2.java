// Stand-in for the host engine's secondary level view the game keeps while running.
package app.GameClient.graphics.engine;

public class Level2 {
}
