// Stand-in for the host engine's entity render manager: the renderer for each kind of entity, and
// the pass that draws the living entities of the world and the myths (kept by MythManager) around the
// player from its eyes. The world itself is not drawn and textures are left off, so entities show
// as plain white models.
package app;

import java.util.ArrayList;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

import GameClient.GameClient.GameClient.GameClient.Myth;
import GameClient.GameClient.GameClient.GameClient.ChasingMyth;
import GameClient.GameClient.GameClient.GameClient.MythRenderer;
import app.GameClient.SaddleRenderer;
import app.GameClient.GameClient.GameClient.WhiteEndermanMyth;
import app.GameClient.GameClient.app.PlayerEntity;
import app.GameClient.HunchedModel;
import app.GameClient.app.Game;
import app.GameClient.app.app.EyesLayer;
import app.GameClient.model.render.ModelArms;
import app.app.app.app.Anomaly099Myth;
import app.app.app.app.Entity;
import app.app.app.app.MythManager;
import app.app.app.app.MobType;
import mod.client.renderer.entity.EndermanEyesRenderer;

public class EntityRenderers {
	private final Drawable enderman = new EndermanEyesRenderer();
	private final Drawable anomaly = new EyesLayer();
	private final Drawable walker = new EntityDrawable(new ModelArms(), 0.5F);
	private final Drawable myth = new MythRenderer(new HunchedModel(), 0.5F);
	private final Drawable player = new SaddleRenderer(new BaseModel(), new BaseModel(0.5F), 0.5F);
	private final Drawable living = new Drawable(new BaseModel(), 0.5F);

	public Drawable get(Entity entity) {
		if (entity instanceof WhiteEndermanMyth) {
			return enderman;
		}
		if (entity instanceof Anomaly099Myth) {
			return anomaly;
		}
		if (entity instanceof ChasingMyth) {
			return walker;
		}
		if (entity instanceof Myth) {
			return myth;
		}
		if (entity instanceof PlayerBase) {
			return player;
		}
		return entity instanceof LivingEntity ? living : null;
	}

	/** Draws every living entity and myth but the player, over the cleared view. */
	public void draw(Game game, float partialTick) {
		PlayerEntity eye = game.player;
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		GLU.gluPerspective(70.0F, (float) game.displayWidth / game.displayHeight, 0.05F, 256.0F);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		// The player looks along (-cos yaw, 0, sin yaw), tilted down by its pitch.
		GL11.glRotatef(eye.pitch, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(-90.0F - eye.yaw, 0.0F, 1.0F, 0.0F);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		ArrayList<Entity> drawn = new ArrayList<>(game.world.entities);
		for (MobType type : MobType.values()) {
			Myth myth = MythManager.getMyth(type);
			if (myth != null && !drawn.contains(myth)) {
				drawn.add(myth);
			}
		}
		for (Entity entity : drawn) {
			Drawable renderer = entity == eye ? null : get(entity);
			if (renderer != null) {
				renderer.render(entity, entity.posX - eye.posX, entity.posY - eye.posY,
						entity.posZ - eye.posZ, entity.yaw, partialTick);
			}
		}
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPopMatrix();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glPopMatrix();
	}
}
