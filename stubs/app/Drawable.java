// Stand-in for the host engine's living-entity renderer: draws a model at the entity's place with
// GL11, then up to four extra passes (armour, eyes, saddle ...) that subclasses switch on.
// The render call passes through a chain of overridable steps, from the most general entity type
// to the living one, so a subclass may hook in at whichever step it names.
package app;

import org.lwjgl.opengl.GL11;

import app.GameClient.app.app.TextureManager;
import app.app.app.app.EntitySurroundings;
import app.app.app.app.Entity;

public class Drawable {
	// Set by whoever owns the renderers, so textures can be bound by name.
	public static TextureManager textures;

	// The main model, and the model drawn in the extra passes.
	protected ModelBase mainModel;
	protected ModelBase passModel;
	protected float shadowSize;

	public Drawable(ModelBase model, float shadowSize) {
		this.mainModel = model;
		this.shadowSize = shadowSize;
	}

	public void setRenderPassModel(ModelBase model) {
		this.passModel = model;
	}

	public void bindTexture(String path) {
		if (textures != null) {
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, textures.loadTexture(path));
		}
	}

	public void loadTexture(String path) {
		bindTexture(path);
	}

	public void render(EntitySurroundings entity, double x, double y, double z, float yaw, float partialTicks) {
		render((Entity) entity, x, y, z, yaw, partialTicks);
	}

	public void render(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		doRenderEntity(entity, x, y, z, yaw, partialTicks);
	}

	public void doRenderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		draw(entity, x, y, z, yaw, partialTicks);
	}

	public void draw(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		render((LivingEntity) entity, x, y, z, yaw, partialTicks);
	}

	public void render(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
		doRenderBounds(entity, x, y, z, yaw, partialTicks);
	}

	public void doRenderBounds(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
		draw(entity, x, y, z, yaw, partialTicks);
	}

	public void draw(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		render(entity, partialTicks);
		// Model feet are at y = 24 pixels.
		GL11.glTranslatef(0.0F, -24.0F * 0.0625F - 0.0078125F, 0.0F);
		mainModel.render(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		for (int pass = 0; pass < 4; pass++) {
			if (passModel != null && shouldRenderPass(entity, pass, partialTicks)) {
				passModel.render(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
			}
		}
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
		renderNameTag(entity, partialTicks);
	}

	// Before the model is drawn.
	protected void render(LivingEntity entity, float partialTicks) {
		preRenderBounds(entity, partialTicks);
	}

	protected void preRenderBounds(LivingEntity entity, float partialTicks) {
	}

	// Whether extra pass number pass draws the pass model.
	protected boolean shouldRenderPass(EntitySurroundings entity, int pass, float partialTicks) {
		return render((LivingEntity) entity, pass, partialTicks);
	}

	protected boolean render(LivingEntity entity, int pass, float partialTicks) {
		return setupEyesPassBounds(entity, pass, partialTicks);
	}

	protected boolean setupEyesPassBounds(LivingEntity entity, int pass, float partialTicks) {
		return false;
	}

	protected float getShadowSize(LivingEntity entity, float partialTicks) {
		return shadowSize;
	}

	protected void renderNameTag(LivingEntity entity, float partialTicks) {
	}
}
