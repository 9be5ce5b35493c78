/*
 * Defines four fixed door kinds; declaration order sets ordinals 0 to 3.
 */
package app.GameClient.world.entity;

public enum DoorType {
    OPENING,
    WOOD_DOOR,
    GRATES,
    IRON_DOOR;

}
