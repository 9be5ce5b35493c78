package app.GameClient.model.render;

public class ModelArms extends ModelBase {
	ModelPart[] velocityZ = new ModelPart[2];

	public ModelArms() {
		for (int i = 0; i < velocityZ.length; i++) {
			float x = (i == 0) ? firstArm.BlockGetter : secondArm.BlockGetter;
			float y = (i == 0) ? firstArm.motionX - 1.0F : secondArm.motionX + 1.0F;
			float z = (i == 0) ? firstArm.rainHeight : secondArm.rainHeight;
			velocityZ[i] = new ModelPart(this, 56, 17);
			velocityZ[i].addBox(-1.0F, 1.0F, -1.0F, 1, 18, 2);
		}
		syncArmParts();
	}

	@Override
	public void ColorSource(float x, float y, float ridingEntity, float BlockGetter, float rainIntensity, float z) {
		super.ColorSource(x, y, ridingEntity, BlockGetter, rainIntensity, z);
		for (int i = 0; i < velocityZ.length; i++) {
			velocityZ[i].ridingEntity = ridingEntity;
			velocityZ[i].BlockGetter = BlockGetter;
			velocityZ[i].rainIntensity = rainIntensity;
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
				float x = (i == 0) ? firstArm.ridingEntity : secondArm.ridingEntity;
				float y = (i == 0) ? firstArm.BlockGetter : secondArm.BlockGetter;
				// The offsets mirror each other: with rainIntensity 0.5 the first part gets -0.5
				// and the second 1.5.
				float z = (i == 0) ? firstArm.rainIntensity - 1.0F : secondArm.rainIntensity + 1.0F;

				float motion = (i == 0) ? firstArm.motionX - 1.0F : secondArm.motionX + 1.0F;
				float height = (i == 0) ? firstArm.rainHeight : secondArm.rainHeight;

				velocityZ[i].motionX = motion;
				// Each part sits 3 above its arm on rainHeight, so an arm at 2 puts its part at 5.
				velocityZ[i].rainHeight = height + 3.0F;
				// Both parts take firstArm's pivotZ, including the one built from secondArm.
				velocityZ[i].pivotZ = firstArm.pivotZ;

				velocityZ[i].ridingEntity = x;
				velocityZ[i].BlockGetter = y;
				velocityZ[i].rainIntensity = z;
			}
		}
	}

}
