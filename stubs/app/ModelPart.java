// Stand-in for the host engine's model part: textured boxes around a rotation point, drawn with
// GL11 immediate mode after translating to the point, rotating by the angles and scaling.
package app;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ModelPart {
	public float rotationPointX;
	public float rotationPointY;
	public float rotationPointZ;
	public float rotateAngleX;
	public float rotateAngleY;
	public float rotateAngleZ;
	public float scale = 1.0F;
	private final int u;
	private final int v;
	private float textureWidth;
	private float textureHeight;
	// Each box: x0, y0, z0, x1, y1, z1, width, height, depth.
	private final List<float[]> boxes = new ArrayList<float[]>();

	public ModelPart(ModelBase model, int u, int v) {
		this.u = u;
		this.v = v;
		this.textureWidth = model.textureWidth;
		this.textureHeight = model.textureHeight;
	}

	public ModelPart setTextureSize(int width, int height) {
		this.textureWidth = width;
		this.textureHeight = height;
		return this;
	}

	public ModelPart addBox(float x, float y, float z, int width, int height, int depth) {
		return addBox(x, y, z, width, height, depth, 0.0F);
	}

	public ModelPart addBox(float x, float y, float z, int width, int height, int depth, float inflate) {
		boxes.add(new float[] { x - inflate, y - inflate, z - inflate, x + width + inflate, y + height + inflate,
				z + depth + inflate, width, height, depth });
		return this;
	}

	public void setPos(float x, float y, float z) {
		this.rotationPointX = x;
		this.rotationPointY = y;
		this.rotationPointZ = z;
	}

	public void draw(float unit) {
		render(unit);
	}

	public void renderPart(float unit) {
		render(unit);
	}

	// unit is the size of one model pixel (1/16).
	public void render(float unit) {
		// Every vertex is sent again on each call, unlike the host part, which compiles its boxes
		// into a display list once and replays it.
		GL11.glPushMatrix();
		GL11.glTranslatef(rotationPointX * unit, rotationPointY * unit, rotationPointZ * unit);
		GL11.glRotatef(rotateAngleZ * 57.295776F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(rotateAngleY * 57.295776F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(rotateAngleX * 57.295776F, 1.0F, 0.0F, 0.0F);
		GL11.glScalef(scale, scale, scale);
		GL11.glBegin(GL11.GL_QUADS);
		for (float[] b : boxes) {
			float x0 = b[0] * unit, y0 = b[1] * unit, z0 = b[2] * unit;
			float x1 = b[3] * unit, y1 = b[4] * unit, z1 = b[5] * unit;
			float w = b[6], h = b[7], d = b[8];
			// Texture layout: top and bottom in the first row, the four sides below them.
			face(1, 0, 0, x1, y0, z0, x1, y1, z0, x1, y1, z1, x1, y0, z1, u + d + w, v + d, d, h);
			face(-1, 0, 0, x0, y0, z1, x0, y1, z1, x0, y1, z0, x0, y0, z0, u, v + d, d, h);
			face(0, -1, 0, x0, y0, z0, x1, y0, z0, x1, y0, z1, x0, y0, z1, u + d, v, w, d);
			face(0, 1, 0, x0, y1, z1, x1, y1, z1, x1, y1, z0, x0, y1, z0, u + d + w, v, w, d);
			face(0, 0, -1, x1, y0, z0, x0, y0, z0, x0, y1, z0, x1, y1, z0, u + d, v + d, w, h);
			face(0, 0, 1, x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1, u + d + w + d, v + d, w, h);
		}
		GL11.glEnd();
		GL11.glPopMatrix();
	}

	private void face(float nx, float ny, float nz, float ax, float ay, float az, float bx, float by, float bz,
			float cx, float cy, float cz, float dx, float dy, float dz, float tu, float tv, float tw, float th) {
		float u0 = tu / textureWidth, u1 = (tu + tw) / textureWidth;
		float v0 = tv / textureHeight, v1 = (tv + th) / textureHeight;
		GL11.glNormal3f(nx, ny, nz);
		GL11.glTexCoord2f(u0, v0);
		GL11.glVertex3f(ax, ay, az);
		GL11.glTexCoord2f(u0, v1);
		GL11.glVertex3f(bx, by, bz);
		GL11.glTexCoord2f(u1, v1);
		GL11.glVertex3f(cx, cy, cz);
		GL11.glTexCoord2f(u1, v0);
		GL11.glVertex3f(dx, dy, dz);
	}
}
