// Stand-in for the host engine's two-legged model: head, body, two arms and two legs, with the
// plain walking pose.
package app;

import app.app.app.app.Entity;

public class BaseModel extends ModelBase {
	public ModelPart head;
	public ModelPart body;
	public ModelPart rightArm;
	public ModelPart leftArm;
	public ModelPart rightLeg;
	public ModelPart leftLeg;
	// The two arms again (right, left).
	public ModelPart firstArm;
	public ModelPart secondArm;

	public BaseModel() {
		this(0.0F);
	}

	public BaseModel(float inflate) {
		head = new ModelPart(this, 0, 0);
		head.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, inflate);
		body = new ModelPart(this, 16, 16);
		body.addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, inflate);
		rightArm = new ModelPart(this, 40, 16);
		rightArm.addBox(-3.0F, -2.0F, -2.0F, 4, 12, 4, inflate);
		rightArm.setPos(-5.0F, 2.0F, 0.0F);
		leftArm = new ModelPart(this, 40, 16);
		leftArm.addBox(-1.0F, -2.0F, -2.0F, 4, 12, 4, inflate);
		leftArm.setPos(5.0F, 2.0F, 0.0F);
		rightLeg = new ModelPart(this, 0, 16);
		rightLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, inflate);
		rightLeg.setPos(-2.0F, 12.0F, 0.0F);
		leftLeg = new ModelPart(this, 0, 16);
		leftLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, inflate);
		leftLeg.setPos(2.0F, 12.0F, 0.0F);
		firstArm = rightArm;
		secondArm = leftArm;
	}

	@Override
	public void renderParts(Entity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		setupRotations(swing, swingAmount, age, yaw, pitch, scale);
		head.render(scale);
		body.render(scale);
		rightArm.render(scale);
		leftArm.render(scale);
		rightLeg.render(scale);
		leftLeg.render(scale);
	}

	// Head follows the look angles (degrees); arms and legs swing against each other.
	@Override
	public void setRotationAngles(float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		head.rotateAngleY = yaw / 57.295776F;
		head.rotateAngleX = pitch / 57.295776F;
		rightArm.rotateAngleX = (float) Math.cos(swing * 0.6662F + Math.PI) * 2.0F * swingAmount * 0.5F;
		leftArm.rotateAngleX = (float) Math.cos(swing * 0.6662F) * 2.0F * swingAmount * 0.5F;
		rightArm.rotateAngleZ = 0.0F;
		leftArm.rotateAngleZ = 0.0F;
		rightLeg.rotateAngleX = (float) Math.cos(swing * 0.6662F) * 1.4F * swingAmount;
		leftLeg.rotateAngleX = (float) Math.cos(swing * 0.6662F + Math.PI) * 1.4F * swingAmount;
		body.rotateAngleX = 0.0F;
	}
}
