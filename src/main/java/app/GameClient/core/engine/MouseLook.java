/*
 * Tracks mouse movement for looking around. grab() locks the pointer through LWJGL's Mouse and
 * zeroes the deltas, update() copies the movement since the last read into dx and dy, and
 * release() centres the pointer on the component before freeing it.
 */
package app.GameClient.core.engine;

import java.awt.Component;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.LWJGLException;
import org.lwjgl.input.Cursor;
import org.lwjgl.input.Mouse;

public class MouseLook {
	
	/**
	 * Movement since the previous read, changed only by update and zeroed by grab.
	 */
	public int dx;
	public int dy;
	
	private Component component;
	
	private Cursor emptyCursor;
	
	private int sensitivity = 10;
	
	public MouseLook(Component component) {
		this.component = component;
		
		IntBuffer delays = BufferUtils.createIntBuffer(1);
		delays.put(0);
		delays.flip();
		
		// 32x32 image data left all zero, so the cursor is fully transparent
		IntBuffer images = BufferUtils.createIntBuffer(1024);
		
	
		try {
			// The hotspot at 16,16 is the centre of the 32x32 image. If creation fails, the stack
			// trace is printed and emptyCursor stays null.
			emptyCursor = new Cursor(32, 32, 16, 16, 1, images, delays);
		} catch (LWJGLException e) {
			e.printStackTrace();
		}
	}
	
	public void grab() {
		Mouse.setGrabbed(true);
		
		
		dx = 0;
		dy = 0;
	}
	
	public void release() {
		// Integer division picks the centre, so a width of 801 gives 400.
		Mouse.setCursorPosition(this.component.getWidth() / 2, this.component.getHeight() / 2);
		Mouse.setGrabbed(false);
	}
	
	public void update() {
		dx = Mouse.getDX();
		dy = Mouse.getDY();
	}

}
