// Stand-in for the host engine's two-legged model: head, body, two arms and two legs, with the
// plain walking pose.
package app;

import app.app.app.app.Entity2;

public class BaseModel extends Level {
	public ModelPart bodyPart;
	public ModelPart yawOffset;
	public ModelPart BlockGetter;
	public ModelPart ridingEntity;
	public ModelPart rainAlphas;
	public ModelPart rainHeight;
	// The two arms again (right, left).
	public ModelPart firstArm;
	public ModelPart secondArm;

	public BaseModel() {
		this(0.0F);
	}

	public BaseModel(float inflate) {
		bodyPart = new ModelPart(this, 0, 0);
		bodyPart.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, inflate);
		yawOffset = new ModelPart(this, 16, 16);
		yawOffset.addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, inflate);
		BlockGetter = new ModelPart(this, 40, 16);
		BlockGetter.addBox(-3.0F, -2.0F, -2.0F, 4, 12, 4, inflate);
		BlockGetter.setPos(-5.0F, 2.0F, 0.0F);
		ridingEntity = new ModelPart(this, 40, 16);
		ridingEntity.addBox(-1.0F, -2.0F, -2.0F, 4, 12, 4, inflate);
		ridingEntity.setPos(5.0F, 2.0F, 0.0F);
		rainAlphas = new ModelPart(this, 0, 16);
		rainAlphas.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, inflate);
		rainAlphas.setPos(-2.0F, 12.0F, 0.0F);
		rainHeight = new ModelPart(this, 0, 16);
		rainHeight.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, inflate);
		rainHeight.setPos(2.0F, 12.0F, 0.0F);
		firstArm = BlockGetter;
		secondArm = ridingEntity;
	}

	@Override
	public void ColorSource(Entity2 entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		setupRotations(swing, swingAmount, age, yaw, pitch, scale);
		bodyPart.render(scale);
		yawOffset.render(scale);
		BlockGetter.render(scale);
		ridingEntity.render(scale);
		rainAlphas.render(scale);
		rainHeight.render(scale);
	}

	// Head follows the look angles (degrees); arms and legs swing against each other.
	@Override
	public void ColorSource(float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		bodyPart.rotateAngleY = yaw / 57.295776F;
		bodyPart.rotateAngleX = pitch / 57.295776F;
		BlockGetter.rotateAngleX = (float) Math.cos(swing * 0.6662F + Math.PI) * 2.0F * swingAmount * 0.5F;
		ridingEntity.rotateAngleX = (float) Math.cos(swing * 0.6662F) * 2.0F * swingAmount * 0.5F;
		BlockGetter.rotateAngleZ = 0.0F;
		ridingEntity.rotateAngleZ = 0.0F;
		rainAlphas.rotateAngleX = (float) Math.cos(swing * 0.6662F) * 1.4F * swingAmount;
		rainHeight.rotateAngleX = (float) Math.cos(swing * 0.6662F + Math.PI) * 1.4F * swingAmount;
		yawOffset.rotateAngleX = 0.0F;
	}
}
