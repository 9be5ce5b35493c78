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
  public void ColorSource(PlayerBase grid) {
    // Reset on every call, so opposing flags cancel: each value ends as -1, 0 or 1 before any
    // scaling.
    angle = 0.0F;
    speed = 0.0F;

    if (blockGetter.level.rainHeight) {
      speed += 1.0F;
    }

    if (blockGetter.backKey.rainHeight) {
      speed -= 1.0F;
    }

    if (blockGetter.sky.rainHeight) {
      angle += 1.0F;
    }

    if (blockGetter.ground.rainHeight) {
      angle -= 1.0F;
    }

    // Taken before the 0.3 scaling, which cannot turn a non-zero value into zero anyway.
    ridingEntity = speed != 0.0F || angle != 0.0F;

    sprinting = blockGetter.prevLevel.rainHeight;
    sneaking = blockGetter.nextLevel.rainHeight;
    // Scales both values, e.g. 1 becomes 0.3.
    if (sneaking) {
      angle = (float) (angle * 0.3);
      speed = (float) (speed * 0.3);
    }
  }
}
