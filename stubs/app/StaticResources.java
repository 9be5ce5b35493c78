// Stand-in for the host engine's shared GL resources (display lists and buffers), freed at exit.
package app;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class StaticResources {

	public static final List<Integer> displayLists = new ArrayList<>();

	public static void release() {
		for (int list : displayLists) {
			GL11.glDeleteLists(list, 1);
		}
		displayLists.clear();
	}
}
