package game.game.game.game;

/**
 * An object node describing an entity.
 */
public class EntityNode extends ObjectNode {
}
