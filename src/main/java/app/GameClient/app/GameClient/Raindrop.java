package app.GameClient.app.GameClient;

public class Raindrop extends Entity {
  private ColorOptions blockGetter;
  public boolean ridingEntity = false;

  public Raindrop(ColorOptions blockGetter) {
    this.blockGetter = blockGetter;
  }

  @Override
  public void ColorSource(Grid grid) {
    // Reset on every call, so opposing flags cancel: each value ends as -1, 0 or 1 before any
    // scaling.
    rainWeight = 0.0F;
    bounceCount = 0.0F;

    if (blockGetter.level.rainHeight) {
      bounceCount += 1.0F;
    }

    if (blockGetter.player.rainHeight) {
      bounceCount -= 1.0F;
    }

    if (blockGetter.sky.rainHeight) {
      rainWeight += 1.0F;
    }

    if (blockGetter.ground.rainHeight) {
      rainWeight -= 1.0F;
    }

    // Taken before the 0.3 scaling, which cannot turn a non-zero value into zero anyway.
    ridingEntity = bounceCount != 0.0F || rainWeight != 0.0F;

    previousRainHeight = blockGetter.prevLevel.rainHeight;
    rainHeight = blockGetter.nextLevel.rainHeight;
    // Scales both values, e.g. 1 becomes 0.3.
    if (rainHeight) {
      rainWeight = (float) (rainWeight * 0.3);
      bounceCount = (float) (bounceCount * 0.3);
    }
  }
}
