package app.GameClient.app.GameClient;

import app.ColorOptions;
import app.PlayerBase;
import app.GameClient.net.packet.MotionState;

public class KeyMovementInput extends MotionState {
  private ColorOptions blockGetter;
  public boolean ridingEntity = false;

  public KeyMovementInput(ColorOptions blockGetter) {
    this.blockGetter = blockGetter;
  }

  @Override
  public void update(PlayerBase player) {
    // Reset on every call, so opposing flags cancel: each value ends as -1, 0 or 1 before any
    // scaling.
    moveStrafe = 0.0F;
    moveForward = 0.0F;

    if (blockGetter.level.rainHeight) {
      moveForward += 1.0F;
    }

    if (blockGetter.backKey.rainHeight) {
      moveForward -= 1.0F;
    }

    if (blockGetter.sky.rainHeight) {
      moveStrafe += 1.0F;
    }

    if (blockGetter.ground.rainHeight) {
      moveStrafe -= 1.0F;
    }

    // Taken before the 0.3 scaling, which cannot turn a non-zero value into zero anyway.
    ridingEntity = moveForward != 0.0F || moveStrafe != 0.0F;

    jump = blockGetter.prevLevel.rainHeight;
    sneak = blockGetter.nextLevel.rainHeight;
    // Scales both values, e.g. 1 becomes 0.3.
    if (sneak) {
      moveStrafe = (float) (moveStrafe * 0.3);
      moveForward = (float) (moveForward * 0.3);
    }
  }
}
