/*
 * Builds a four-legged box model whose part heights depend on the leg length, then on each frame
 * sets joint angles from the walk and look inputs and draws the head, body and four legs.
 * setupAnim drives drawing and calls setupRotations first, so all six parts render with the
 * current frame's angles.
 */
package app.GameClient.game.entity;

import app.ModelBase;
import app.MathHelper;
import app.ModelPart;
import app.app.app.app.Entity;

public class QuadrupedModel extends ModelBase {

	public ModelPart head;
	public ModelPart body;
	public ModelPart leg1;
	public ModelPart leg2;
	public ModelPart leg3;
	public ModelPart leg4;

	/**
	 * With legLength 6, legs pivot at y 18, body at 11 and head at 12, and each leg box is
	 * legLength tall, so every foot ends at y 24.
	 */
	public QuadrupedModel(int legLength, float scale) {
		this.head = new ModelPart(this, 0, 0);
		this.head.addBox(-4.0f, -4.0f, -8.0f, 8, 8, 8, scale);
		this.head.setPos(0.0f, 18 - legLength, -6.0f);

		this.body = new ModelPart(this, 28, 8);
		this.body.addBox(-5.0f, -10.0f, -7.0f, 10, 16, 8, scale);
		this.body.setPos(0.0f, 17 - legLength, 2.0f);

		this.leg1 = new ModelPart(this, 0, 16);
		this.leg1.addBox(-2.0f, 0.0f, -2.0f, 4, legLength, 4, scale);
		this.leg1.setPos(-3.0f, 24 - legLength, 7.0f);

		this.leg2 = new ModelPart(this, 0, 16);
		this.leg2.addBox(-2.0f, 0.0f, -2.0f, 4, legLength, 4, scale);
		this.leg2.setPos(3.0f, 24 - legLength, 7.0f);

		this.leg3 = new ModelPart(this, 0, 16);
		this.leg3.addBox(-2.0f, 0.0f, -2.0f, 4, legLength, 4, scale);
		this.leg3.setPos(-3.0f, 24 - legLength, -5.0f);

		this.leg4 = new ModelPart(this, 0, 16);
		this.leg4.addBox(-2.0f, 0.0f, -2.0f, 4, legLength, 4, scale);
		this.leg4.setPos(3.0f, 24 - legLength, -5.0f);
	}

	@Override
	public void setupAnim(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		setupRotations(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		head.render(scale);
		body.render(scale);
		leg1.render(scale);
		leg2.render(scale);
		leg3.render(scale);
		leg4.render(scale);
	}

	@Override
	public void setupRotations(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
			float scale) {
		// degrees to radians
		head.rotateAngleX = headPitch / 57.295776f;
		head.rotateAngleY = netHeadYaw / 57.295776f;
		// The body is turned a quarter turn about X every frame.
		body.rotateAngleX = (float)(Math.PI / 2D);
		// Legs swing on a cosine of limbSwing with peak angle 1.4 times limbSwingAmount, so an
		// amount of zero keeps them straight.
		leg1.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
		// Adding pi flips the cosine, so leg2 and leg3 swing opposite leg1 and leg4, moving
		// diagonal pairs together.
		leg2.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f + (float)Math.PI) * 1.4f * limbSwingAmount;
		leg3.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f + (float)Math.PI) * 1.4f * limbSwingAmount;
		leg4.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
	}

}
