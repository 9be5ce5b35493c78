/*
 * A biped model posed as hunched. It takes the base animation, then forces a forward tilt on the
 * body and head and a small Z roll on both arms, and draws the six parts in that pose.
 */
package app.GameClient;

import app.BaseModel;
import app.ModelPart;
import app.app.app.app.Entity;

public class HunchedModel extends BaseModel {
  @Override
  public void setRotationAngles(float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
    // The base pose runs first so the fixed angles set below override whatever it computed for
    // these parts.
    super.setRotationAngles(swing, swingAmount, age, yaw, pitch, scale);
    body.rotateAngleX = 0.5F;
    // Both arms get the same Z value of 0.08 through this local alias. The X and Y angles the base
    // computed for the arms are left untouched.
    ModelPart part = rightArm;
    leftArm.rotateAngleZ = 0.08F;
    part.rotateAngleZ = 0.08F;
    head.rotateAngleX = 0.4F;
  }

  @Override
  public void renderParts(Entity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
    // Dispatches to this class's own pose override before rendering the parts
    setRotationAngles(swing, swingAmount, age, yaw, pitch, scale);
    head.draw(scale);
    leftArm.draw(scale);
    rightArm.draw(scale);
    body.draw(scale);
    rightLeg.draw(scale);
    leftLeg.draw(scale);
  }
}
