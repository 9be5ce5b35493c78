// Stand-in for the host engine's tall carrying model: while attacking the head opens upward, while
// carrying the arms hold a block in front.
package app;

public class EndermanModel extends BaseModel {
	public boolean isCarrying;
	public boolean isAttacking;

	@Override
	public void setRotationAngles(float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		super.setRotationAngles(swing, swingAmount, age, yaw, pitch, scale);
		head.rotationPointY = isAttacking ? -5.0F : 0.0F;
		if (isCarrying) {
			rightArm.rotateAngleX = -0.5F;
			leftArm.rotateAngleX = -0.5F;
		}
	}
}
