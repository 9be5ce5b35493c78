/*
 * Holds movement inputs (forward and strafe) and ground, sneak and jump flags as public fields;
 * update takes a player but currently does nothing.
 */
package app.GameClient.net.packet;

import app.PlayerBase;

public class MotionState {

    public float moveForward = 0.0F;
    public float moveStrafe = 0.0F;
    public boolean onGround = false;
    public boolean sneak = false;
    public boolean jump = false;

    public void update(PlayerBase player) {
    }
}
