/*
 * Turns the pressed state of the movement, jump and sneak bindings into the MotionState input
 * fields, once per update call. moving records whether any direction key left a non-zero value.
 */
package app.GameClient.app.GameClient;

import app.GameSettings;
import app.PlayerBase;
import app.GameClient.net.packet.MotionState;

public class KeyMovementInput extends MotionState {
  private GameSettings settings;
  /**
   * Recomputed on every update, so it stays false while only jump or sneak is held.
   */
  public boolean moving = false;

  public KeyMovementInput(GameSettings settings) {
    this.settings = settings;
  }

  @Override
  public void update(PlayerBase player) {
    // Reset on every call, so opposing flags cancel: each value ends as -1, 0 or 1 before any
    // scaling.
    moveStrafe = 0.0F;
    moveForward = 0.0F;

    if (settings.keyBindForward.pressed) {
      moveForward += 1.0F;
    }

    if (settings.keyBindBack.pressed) {
      moveForward -= 1.0F;
    }

    if (settings.keyBindLeft.pressed) {
      moveStrafe += 1.0F;
    }

    if (settings.keyBindRight.pressed) {
      moveStrafe -= 1.0F;
    }

    // Taken before the 0.3 scaling, which cannot turn a non-zero value into zero anyway.
    moving = moveForward != 0.0F || moveStrafe != 0.0F;

    // Both copy the key state directly, so each is true only while its key is held.
    jump = settings.keyBindJump.pressed;
    sneak = settings.keyBindSneak.pressed;
    // Scales both values, e.g. 1 becomes 0.3.
    if (sneak) {
      moveStrafe = (float) (moveStrafe * 0.3);
      moveForward = (float) (moveForward * 0.3);
    }
  }
}
