// Stand-in for the host engine's frame renderer. The world renderer is not rebuilt here: a frame
// turns the player by the mouse, works out what the crosshair points at (the game's objectMouseOver), clears
// the view, draws the entities around the player (EntityRenderers), shows the chat lines over the
// game and draws the open screen on top, in the scaled GUI units.
package app;

import java.util.List;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import app.GameClient.app.Game;
import app.GameClient.graphics.engine.RayHit;

public class FrameRenderer {

	private final Game game;
	public ItemRenderer heldItemRenderer;
	private final EntityRenderers entities = new EntityRenderers();
	/** How far the player reaches, in blocks. */
	public static final double REACH = 4.0D;

	public FrameRenderer(Game game) {
		this.game = game;
		this.heldItemRenderer = new ItemRenderer(game);
	}

	/** One tick of the view. */
	public void updateRenderer(float partialTick) {
	}

	public void bindTexture() {
	}

	/** Draws a frame. */
	public void update(float partialTick) {
		if (game.active && game.player != null) {
			game.mouseLook.update();
			// A larger yaw turns the player's walk to its left (Entity.moveRelative), so the mouse
			// moving right lowers it.
			game.player.turn(-game.mouseLook.dx, game.mouseLook.dy);
		}
		pick();
		ViewportMetrics metrics = setUpGui(game);
		if (game.world != null && game.player != null) {
			entities.draw(game, partialTick);
		}
		int width = metrics.getWidth();
		int height = metrics.getHeight();
		int mouseX = Mouse.getX() * width / game.displayWidth;
		int mouseY = height - Mouse.getY() * height / game.displayHeight - 1;
		if (game.world != null && game.ingameGui != null) {
			List<String> lines = game.ingameGui.visibleLines();
			for (int i = 0; i < lines.size(); i++) {
				game.fontRenderer.drawStringWithShadow(lines.get(i), 2, height - 48 - i * 9, 0xFFFFFF);
			}
		}
		if (game.world != null && game.player != null && game.settings.showDebugInfo) {
			drawDebugLine();
		}
		if (game.currentScreen != null) {
			GL11.glClear(256);
			game.currentScreen.drawScreen(mouseX, mouseY, partialTick);
		}
	}

	/** F3: the player's position, the biome there and the id of the block under the feet. */
	private void drawDebugLine() {
		app.GameClient.GameClient.app.PlayerEntity player = game.player;
		int x = MathHelper.floor(player.posX);
		int y = MathHelper.floor(player.boundingBox.minY);
		int z = MathHelper.floor(player.posZ);
		String line = String.format("x %.1f y %.1f z %.1f  biome %s  block below %d", player.posX,
				player.boundingBox.minY, player.posZ, game.world.getBiome(x, z).name, game.world.getBlockId(x, y - 1, z));
		game.fontRenderer.drawStringWithShadow(line, 2, 2, 0xFFFFFF);
		RayHit target = game.objectMouseOver;
		String aim = "target none";
		if (target != null && target.type == HitType.TILE) {
			aim = String.format("target block %d %d %d  id %d  face %d", target.x, target.y, target.z,
					game.world.getBlockId(target.x, target.y, target.z), target.face);
		} else if (target != null) {
			aim = "target entity " + target.entity.getClass().getSimpleName();
		}
		game.fontRenderer.drawStringWithShadow(aim, 2, 12, 0xFFFFFF);
	}

	/**
	 * Sets the game's objectMouseOver to what the player looks at within reach: the nearest living entity
	 * whose box the line meets, else the first solid block; null when there is none or no player.
	 * The player's height is its eyes' (its box starts eyeHeight below it); it looks along the
	 * direction it walks forward in, tilted down by its pitch.
	 */
	public void pick() {
		app.GameClient.GameClient.app.PlayerEntity player = game.player;
		if (game.world == null || player == null) {
			game.objectMouseOver = null;
			return;
		}
		float yaw = player.yaw * 3.1415927F / 180.0F;
		float pitch = player.pitch * 3.1415927F / 180.0F;
		float flat = MathHelper.cos(pitch);
		Vector3 eye = Vector3.of(player.posX, player.posY, player.posZ);
		Vector3 end = eye.add(-MathHelper.cos(yaw) * flat * REACH, -MathHelper.sin(pitch) * REACH,
				MathHelper.sin(yaw) * flat * REACH);
		RayHit hit = game.world.rayTrace(eye, end);
		double nearest = hit == null ? 1.0D : hitFraction(eye, end, hit.hitPos);
		for (app.app.app.app.Entity entity : game.world.entities) {
			if (entity == player || !(entity instanceof LivingEntity)) {
				continue;
			}
			double f = enterFraction(eye, end, entity.boundingBox.expand(0.1D, 0.1D, 0.1D));
			if (f >= 0.0D && f < nearest) {
				nearest = f;
				hit = new RayHit(entity);
			}
		}
		game.objectMouseOver = hit;
	}

	/** How far along the line from a to b the point p lies, 0 at a and 1 at b. */
	private static double hitFraction(Vector3 a, Vector3 b, Vector3 p) {
		double dx = b.x - a.x, dy = b.y - a.y, dz = b.z - a.z;
		return ((p.x - a.x) * dx + (p.y - a.y) * dy + (p.z - a.z) * dz) / (dx * dx + dy * dy + dz * dz);
	}

	/** Where the line from a to b enters the box, 0 to 1 along it; -1 when it misses it. */
	static double enterFraction(Vector3 a, Vector3 b, BoundingBox box) {
		double[] from = { a.x, a.y, a.z };
		double[] along = { b.x - a.x, b.y - a.y, b.z - a.z };
		double[] min = { box.minX, box.minY, box.minZ };
		double[] max = { box.maxX, box.maxY, box.maxZ };
		double enter = 0.0D;
		double leave = 1.0D;
		for (int i = 0; i < 3; i++) {
			if (along[i] == 0.0D) {
				if (from[i] < min[i] || from[i] > max[i]) {
					return -1.0D;
				}
				continue;
			}
			double t1 = (min[i] - from[i]) / along[i];
			double t2 = (max[i] - from[i]) / along[i];
			enter = Math.max(enter, Math.min(t1, t2));
			leave = Math.min(leave, Math.max(t1, t2));
			if (enter > leave) {
				return -1.0D;
			}
		}
		return enter;
	}

	/** Clears the view and sets an orthographic projection in scaled GUI units. */
	public static ViewportMetrics setUpGui(Game game) {
		ViewportMetrics metrics = new ViewportMetrics(game.settings, game.displayWidth, game.displayHeight);
		GL11.glViewport(0, 0, game.displayWidth, game.displayHeight);
		GL11.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
		GL11.glClear(16640);
		GL11.glMatrixMode(5889);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, metrics.scaledWidthD, metrics.scaledHeightD, 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(5888);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
		GL11.glDisable(2896);
		GL11.glDisable(2912);
		GL11.glEnable(3553);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		return metrics;
	}
}
