package app.GameClient.model.render;

import app.BaseModel;
import app.ModelPart;
import app.app.app.app.Entity;

public class ModelArms extends BaseModel {
	ModelPart[] armParts = new ModelPart[2];

	public ModelArms() {
		for (int i = 0; i < armParts.length; i++) {
			armParts[i] = new ModelPart(this, 56, 17);
			armParts[i].addBox(-1.0F, 1.0F, -1.0F, 1, 18, 2);
		}
		syncArmParts();
	}

	@Override
	public void setRotationAngles(float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		super.setRotationAngles(swing, swingAmount, age, yaw, pitch, scale);
		for (int i = 0; i < armParts.length; i++) {
			armParts[i].rotateAngleX = age;
			armParts[i].rotateAngleY = yaw;
			armParts[i].rotateAngleZ = pitch;
		}
	}

	@Override
	public void render(Entity entity, float x, float y, float z, float rx, float ry, float rz) {
		super.render(entity, x, y, z, rx, ry, rz);
		setRotationAngles(x, y, z, rx, ry, rz);
		// This runs after setRotationAngles, so the arm-derived values replace the three fields
		// setRotationAngles just set on the parts.
		syncArmParts();
		for (int i = 0; i < armParts.length; i++) {
			armParts[i].renderPart(rz);
		}
	}

	/**
	 * Copies the values of the model's two arm parts onto the added parts, the
	 * first shifted by -1 and the second by +1.
	 */
	public void syncArmParts() {
		for (int i = 0; i < armParts.length; i++) {
			if ((i > -1 && i <= 1)) {
				float x = (i == 0) ? firstArm.rotateAngleX : secondArm.rotateAngleX;
				float y = (i == 0) ? firstArm.rotateAngleY : secondArm.rotateAngleY;
				// The offsets mirror each other: with an arm angle of 0.5 the first part gets -0.5
				// and the second 1.5.
				float z = (i == 0) ? firstArm.rotateAngleZ - 1.0F : secondArm.rotateAngleZ + 1.0F;

				float motion = (i == 0) ? firstArm.rotationPointX - 1.0F : secondArm.rotationPointX + 1.0F;
				float height = (i == 0) ? firstArm.rotationPointY : secondArm.rotationPointY;

				armParts[i].rotationPointX = motion;
				// Each part sits 3 above its arm on rotationPointY, so an arm at 2 puts its part at 5.
				armParts[i].rotationPointY = height + 3.0F;
				// Both parts take firstArm's pivotZ, including the one built from secondArm.
				armParts[i].rotationPointZ = firstArm.rotationPointZ;

				armParts[i].rotateAngleX = x;
				armParts[i].rotateAngleY = y;
				armParts[i].rotateAngleZ = z;
			}
		}
	}

}
