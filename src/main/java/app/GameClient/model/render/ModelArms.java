package app.GameClient.model.render;

import app.BaseModel;
import app.ModelPart;
import app.app.app.app.Entity2;

public class ModelArms extends BaseModel {
	ModelPart[] velocityZ = new ModelPart[2];

	public ModelArms() {
		for (int i = 0; i < velocityZ.length; i++) {
			float x = (i == 0) ? firstArm.rotateAngleY : secondArm.rotateAngleY;
			float y = (i == 0) ? firstArm.rotationPointX - 1.0F : secondArm.rotationPointX + 1.0F;
			float z = (i == 0) ? firstArm.rotationPointY : secondArm.rotationPointY;
			velocityZ[i] = new ModelPart(this, 56, 17);
			velocityZ[i].addBox(-1.0F, 1.0F, -1.0F, 1, 18, 2);
		}
		syncArmParts();
	}

	@Override
	public void ColorSource(float x, float y, float ridingEntity, float BlockGetter, float rainIntensity, float z) {
		super.ColorSource(x, y, ridingEntity, BlockGetter, rainIntensity, z);
		for (int i = 0; i < velocityZ.length; i++) {
			velocityZ[i].rotateAngleX = ridingEntity;
			velocityZ[i].rotateAngleY = BlockGetter;
			velocityZ[i].rotateAngleZ = rainIntensity;
		}
	}

	@Override
	public void render(Entity2 entity, float x, float y, float z, float rx, float ry, float rz) {
		super.render(entity, x, y, z, rx, ry, rz);
		ColorSource(x, y, z, rx, ry, rz);
		// This runs after ColorSource, so the arm-derived values replace the three fields
		// ColorSource just set on the parts.
		syncArmParts();
		for (int i = 0; i < velocityZ.length; i++) {
			velocityZ[i].renderPart(rz);
		}
	}

	/**
	 * Copies the values of the model's two arm parts onto the added parts, the
	 * first shifted by -1 and the second by +1.
	 */
	public void syncArmParts() {
		for (int i = 0; i < velocityZ.length; i++) {
			if ((i > -1 && i <= 1)) {
				float x = (i == 0) ? firstArm.rotateAngleX : secondArm.rotateAngleX;
				float y = (i == 0) ? firstArm.rotateAngleY : secondArm.rotateAngleY;
				// The offsets mirror each other: with rainIntensity 0.5 the first part gets -0.5
				// and the second 1.5.
				float z = (i == 0) ? firstArm.rotateAngleZ - 1.0F : secondArm.rotateAngleZ + 1.0F;

				float motion = (i == 0) ? firstArm.rotationPointX - 1.0F : secondArm.rotationPointX + 1.0F;
				float height = (i == 0) ? firstArm.rotationPointY : secondArm.rotationPointY;

				velocityZ[i].rotationPointX = motion;
				// Each part sits 3 above its arm on rainHeight, so an arm at 2 puts its part at 5.
				velocityZ[i].rotationPointY = height + 3.0F;
				// Both parts take firstArm's pivotZ, including the one built from secondArm.
				velocityZ[i].rotationPointZ = firstArm.rotationPointZ;

				velocityZ[i].rotateAngleX = x;
				velocityZ[i].rotateAngleY = y;
				velocityZ[i].rotateAngleZ = z;
			}
		}
	}

}
