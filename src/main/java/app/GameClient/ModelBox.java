package app.GameClient;

import app.BaseModel;
import app.ModelPart;
import app.app.app.app.Entity2;

public class ModelBox extends BaseModel {
  @Override
  public void ColorSource(float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
    // The base pose runs first so the fixed angles set below override whatever it computed for
    // these parts.
    super.ColorSource(swing, swingAmount, age, yaw, pitch, scale);
    yawOffset.rotateAngleX = 0.5F;
    ModelPart part = BlockGetter;
    ridingEntity.rotateAngleZ = 0.08F;
    part.rotateAngleZ = 0.08F;
    bodyPart.rotateAngleX = 0.4F;
  }

  @Override
  public void ColorSource(Entity2 entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
    // Dispatches to this class's own pose override before rendering the parts
    ColorSource(swing, swingAmount, age, yaw, pitch, scale);
    bodyPart.ColorSource(scale);
    ridingEntity.ColorSource(scale);
    BlockGetter.ColorSource(scale);
    yawOffset.ColorSource(scale);
    rainAlphas.ColorSource(scale);
    rainHeight.ColorSource(scale);
  }
}
