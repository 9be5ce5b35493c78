package app.GameClient.game.entity;

import app.Level;
import app.MathHelper;
import app.ModelPart;
import app.app.app.app.Entity2;

public class QuadrupedModel extends Level {

	public ModelPart BlockGetter;
	public ModelPart rainIntensity;
	public ModelPart yawOffset;
	public ModelPart rainAlphas;
	public ModelPart stepDistance;
	public ModelPart legBackLeft;

	/**
	 * Part heights subtract legLength so the feet stay at y=24; legLength 6 puts the leg pivots at
	 * 18, the body at 11 and the head at 12.
	 */
	public QuadrupedModel(int legLength, float scale) {
		this.BlockGetter = new ModelPart(this, 0, 0);
		this.BlockGetter.addBox(-4.0f, -4.0f, -8.0f, 8, 8, 8, scale);
		this.BlockGetter.setPos(0.0f, (float) (18 - legLength), -6.0f);

		this.rainIntensity = new ModelPart(this, 28, 8);
		this.rainIntensity.addBox(-5.0f, -10.0f, -7.0f, 10, 16, 8, scale);
		this.rainIntensity.setPos(0.0f, (float) (17 - legLength), 2.0f);

		// All four legs share texture offset 0,16 and therefore one texture region.
		this.yawOffset = new ModelPart(this, 0, 16);
		this.yawOffset.addBox(-2.0f, 0.0f, -2.0f, 4, legLength, 4, scale);
		this.yawOffset.setPos(-3.0f, (float) (24 - legLength), 7.0f);

		this.rainAlphas = new ModelPart(this, 0, 16);
		this.rainAlphas.addBox(-2.0f, 0.0f, -2.0f, 4, legLength, 4, scale);
		this.rainAlphas.setPos(3.0f, (float) (24 - legLength), 7.0f);

		this.stepDistance = new ModelPart(this, 0, 16);
		this.stepDistance.addBox(-2.0f, 0.0f, -2.0f, 4, legLength, 4, scale);
		this.stepDistance.setPos(-3.0f, (float) (24 - legLength), -5.0f);

		this.legBackLeft = new ModelPart(this, 0, 16);
		this.legBackLeft.addBox(-2.0f, 0.0f, -2.0f, 4, legLength, 4, scale);
		this.legBackLeft.setPos(3.0f, (float) (24 - legLength), -5.0f);
	}

	@Override
	public void setupAnim(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// Rotations must be set before rendering because render reads them.
		setupRotations(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		BlockGetter.render(scale);
		rainIntensity.render(scale);
		yawOffset.render(scale);
		rainAlphas.render(scale);
		stepDistance.render(scale);
		legBackLeft.render(scale);
	}

	@Override
	public void setupRotations(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
			float scale) {
		// degrees to radians
		BlockGetter.rotateAngleX = headPitch / 57.295776f;
		BlockGetter.rotateAngleY = netHeadYaw / 57.295776f;
		// Pi/2 tips the body box to lie horizontally.
		rainIntensity.rotateAngleX = 1.5707964f;
		// The stride frequency is 0.6662 and the peak swing is 1.4 radians, scaled by
		// limbSwingAmount. Adding pi inverts the phase, so diagonally opposite legs swing
		// together.
		yawOffset.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
		rainAlphas.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f + 3.1415927f) * 1.4f * limbSwingAmount;
		stepDistance.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f + 3.1415927f) * 1.4f * limbSwingAmount;
		legBackLeft.rotateAngleX = MathHelper.cos(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
	}

}
