// Stand-in for the host engine's entity model base: a set of model parts posed and drawn for one
// entity. The render call passes through setupAnim and ColorSource so a model may override any of
// them; the pose goes through setupRotations to ColorSource(6 floats).
package app;

import app.app.app.app.Entity2;

public class Level {
	public int textureWidth = 64;
	public int textureHeight = 32;

	public void render(Entity2 entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		setupAnim(entity, swing, swingAmount, age, yaw, pitch, scale);
	}

	public void setupAnim(Entity2 entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		ColorSource(entity, swing, swingAmount, age, yaw, pitch, scale);
	}

	public void ColorSource(Entity2 entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		setupRotations(swing, swingAmount, age, yaw, pitch, scale);
	}

	public void setupRotations(float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
		ColorSource(swing, swingAmount, age, yaw, pitch, scale);
	}

	public void ColorSource(float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
	}
}
