// Stand-in for the host engine's entity model base: a set of model parts posed and drawn for one
// entity. The render call passes through setupAnim and renderParts so a model may override any of
// them; the pose goes through setupRotations to setRotationAngles.
package app;

import app.app.app.app.Entity;

public class ModelBase {
	public int textureWidth = 64;
	public int textureHeight = 32;

	public void render(Entity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		setupAnim(entity, swing, swingAmount, age, yaw, pitch, scale);
	}

	public void setupAnim(Entity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		renderParts(entity, swing, swingAmount, age, yaw, pitch, scale);
	}

	public void renderParts(Entity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		setupRotations(swing, swingAmount, age, yaw, pitch, scale);
	}

	public void setupRotations(float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		setRotationAngles(swing, swingAmount, age, yaw, pitch, scale);
	}

	public void setRotationAngles(float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
	}
}
