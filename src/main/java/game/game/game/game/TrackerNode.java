package game.game.game.game;

/**
 * An object node describing a tracker.
 */
public class TrackerNode extends ObjectNode {
}
