package app.GameClient.net.packet;

import app.PlayerBase;

public class MotionState {

    public float speed = 0.0F;
    public float angle = 0.0F;
    public boolean onGround = false;
    public boolean sneaking = false;
    public boolean sprinting = false;

    /**
     * Empty body: calling this changes none of the fields above.
     */
    public void ColorSource(PlayerBase grid) {
    }
}
