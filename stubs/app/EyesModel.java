// Stand-in for the host engine's tall glowing-eyed model: while angry the head opens upward, while
// glowing the arms reach forward.
package app;

public class EyesModel extends BaseModel {
	public boolean glowing;
	public boolean angry;

	@Override
	public void ColorSource(float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		super.ColorSource(swing, swingAmount, age, yaw, pitch, scale);
		bodyPart.rotationPointY = angry ? -5.0F : 0.0F;
		if (glowing) {
			BlockGetter.rotateAngleX = -0.5F;
			ridingEntity.rotateAngleX = -0.5F;
		}
	}
}
