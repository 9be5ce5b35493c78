// Stand-in for the host engine's GL allocation helper: direct native-order buffers and GL ids.
package app;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;

public class GLBuffers {

	public static ByteBuffer createByteBuffer(int size) {
		return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
	}

	public static IntBuffer createIntBuffer(int size) {
		return createByteBuffer(size << 2).asIntBuffer();
	}

	public static void genTextures(IntBuffer ids) {
		GL11.glGenTextures(ids);
	}

	public static int genLists(int range) {
		return GL11.glGenLists(range);
	}
}
