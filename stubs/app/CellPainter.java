// Stand-in for the host engine's vertex painter: collects vertices (position, texture
// coordinates, colour) between begin and draw and sends them to OpenGL in immediate mode.
package app;

import org.lwjgl.opengl.GL11;

public class CellPainter {

	public static final CellPainter instance = new CellPainter();

	private int mode = GL11.GL_QUADS;
	private double[] vertices = new double[9 * 64];
	private int count = 0;
	private boolean hasColor = false;
	private boolean hasTexture = false;
	private float red, green, blue, alpha;
	private double u, v;

	public void begin() {
		begin(GL11.GL_QUADS);
	}

	public void begin(int mode) {
		this.mode = mode;
		this.count = 0;
		this.hasColor = false;
		this.hasTexture = false;
	}

	public void startQuads() {
		begin(GL11.GL_QUADS);
	}

	public void startDrawing() {
		begin(GL11.GL_QUADS);
	}

	/** Packed colour: 0xAARRGGBB; an alpha byte of 0 counts as opaque. */
	public void setColor(int argb) {
		int a = argb >> 24 & 255;
		setColor(argb >> 16 & 255, argb >> 8 & 255, argb & 255, a == 0 ? 255 : a);
	}

	public void setColor(int r, int g, int b) {
		setColor(r, g, b, 255);
	}

	public void setColor(int r, int g, int b, int a) {
		setColor(r / 255.0F, g / 255.0F, b / 255.0F, a / 255.0F);
	}

	public void setColorRgb(int r, int g, int b) {
		setColor(r, g, b);
	}

	public void setColor(float r, float g, float b) {
		setColor(r, g, b, 1.0F);
	}

	public void setColor(float r, float g, float b, float a) {
		this.red = r;
		this.green = g;
		this.blue = b;
		this.alpha = a;
		this.hasColor = true;
	}

	public void setTexture(double u, double v) {
		this.u = u;
		this.v = v;
		this.hasTexture = true;
	}

	public void vertex(double x, double y, double z, double u, double v) {
		setTexture(u, v);
		addVertex(x, y, z);
	}

	public void addVertex(double x, double y, double z, double u, double v) {
		vertex(x, y, z, u, v);
	}

	public void addVertexWithUV(double x, double y, double z, double u, double v) {
		vertex(x, y, z, u, v);
	}

	public void addVertex(double x, double y, double z) {
		if ((count + 1) * 9 > vertices.length) {
			double[] grown = new double[vertices.length * 2];
			System.arraycopy(vertices, 0, grown, 0, vertices.length);
			vertices = grown;
		}
		int i = count * 9;
		vertices[i] = x;
		vertices[i + 1] = y;
		vertices[i + 2] = z;
		vertices[i + 3] = u;
		vertices[i + 4] = v;
		vertices[i + 5] = red;
		vertices[i + 6] = green;
		vertices[i + 7] = blue;
		vertices[i + 8] = alpha;
		count++;
	}

	public void draw() {
		GL11.glBegin(mode);
		for (int n = 0; n < count; n++) {
			int i = n * 9;
			if (hasColor) {
				GL11.glColor4f((float) vertices[i + 5], (float) vertices[i + 6], (float) vertices[i + 7], (float) vertices[i + 8]);
			}
			if (hasTexture) {
				GL11.glTexCoord2d(vertices[i + 3], vertices[i + 4]);
			}
			GL11.glVertex3d(vertices[i], vertices[i + 1], vertices[i + 2]);
		}
		GL11.glEnd();
		count = 0;
		hasColor = false;
		hasTexture = false;
	}

	public void end() {
		draw();
	}
}
