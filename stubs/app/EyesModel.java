// Stand-in for the host engine's tall glowing-eyed model: while angry the head opens upward, while
// glowing the arms reach forward.
package app;

public class EyesModel extends BaseModel {
	public boolean glowing;
	public boolean angry;

	@Override
	public void setRotationAngles(float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		super.setRotationAngles(swing, swingAmount, age, yaw, pitch, scale);
		head.rotationPointY = angry ? -5.0F : 0.0F;
		if (glowing) {
			rightArm.rotateAngleX = -0.5F;
			leftArm.rotateAngleX = -0.5F;
		}
	}
}
