package app.GameClient.app.gui;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import GameClient.GameClient.GameClient.GameClient.GuiButton;
import app.CellPainter;
import app.GuiParticles;
import app.GameClient.render.font.FontRenderer;
import app.app.app.app.Gui;

public class BaseMenuScreen extends Gui {
	protected app.GameClient.app.Game game;

	/**
	 * Width of the screen
	 */
	public int width;

	/**
	 * Height of the screen
	 */
	public int height;

	/**
	 * A list of all the buttons in this container.
	 */
	protected List buttons;
	public boolean dragging;

	/** The font renderer taken from the game instance */
	protected FontRenderer fontRenderer;
	public GuiParticles guiParticles;

	/** The button currently held down with the left mouse button. */
	private GuiButton selectedButton;

	/** Frame counter for the animated background; wraps at 10. */
	protected long tickCounter;

	/** Index of the background texture currently shown. */
	protected long backgroundIndex;
	private int red;

	private int green;
	private int blue;
	private Random greenRandom;
	private Random blueRandom;

	public BaseMenuScreen() {
		buttons = new ArrayList();
		dragging = false;
		selectedButton = null;
		backgroundIndex = 0L;
		greenRandom = new Random();
		blueRandom = new Random();
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		for (int k = 0; k < buttons.size(); k++) {
			GuiButton button = (GuiButton) buttons.get(k);

			button.drawButton(game, mouseX, mouseY);
		}
	}

	/**
	 * Fired when a key is typed. Escape closes the screen.
	 */
	protected void keyTyped(char typedChar, int keyCode) {
		if (keyCode == Keyboard.KEY_ESCAPE) {
			game.setScreen(null);
			game.setIngameFocus();
		}
	}

	/**
	 * Returns the text on the system clipboard, or null if there is none.
	 */
	public static String getClipboardString() {
		try {
			Clipboard clipboard = Toolkit.getDefaultToolkit()
					.getSystemClipboard();
			Transferable transferable = clipboard.getContents(null);
			if (transferable != null
					&& transferable
							.isDataFlavorSupported(DataFlavor.stringFlavor)) {
				// Any failure to read the clipboard is swallowed and ends in a null return.
				String s = (String) transferable
						.getTransferData(DataFlavor.stringFlavor);
				return s;
			}
		} catch (Exception exception) {
		}
		return null;
	}

	/**
	 * Called when the mouse is clicked.
	 */
	protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton == 0) {
			// The loop does not stop at the first hit, so overlapping buttons all fire, and the
			// last one hit is the one that gets the release.
			for (int l = 0; l < buttons.size(); l++) {
				GuiButton button = (GuiButton) buttons.get(l);
				if (!button.mousePressed(game, mouseX, mouseY)) {
					continue;
				}
				selectedButton = button;
				game.soundManager.playSound("random.click", 1.0F, 1.0F);
				buttonClicked(button);
			}

		}
	}

	/**
	 * Called when the mouse is moved or a mouse button is released. Signature:
	 * (mouseX, mouseY, which) which==-1 is mouseMove, which==0 or which==1 is
	 * mouseUp
	 */
	protected void mouseMovedOrUp(int mouseX, int mouseY, int which) {
		// Only the left button's release reaches the held button. Moves (-1) and right-button
		// releases leave it held.
		if (selectedButton != null && which == 0) {
			selectedButton.mouseReleased(mouseX, mouseY);
			selectedButton = null;
		}
	}

	protected void buttonClicked(GuiButton button) {
	}

	/**
	 * Sets the game instance and screen size for this screen
	 */
	public void init(app.GameClient.app.Game client, int screenWidth, int screenHeight) {
		guiParticles = new GuiParticles(client);
		game = client;
		fontRenderer = client.fontRenderer;
		width = screenWidth;
		height = screenHeight;
		// Clears the buttons before initGui so that a resize or re-init does not leave duplicate
		// buttons.
		buttons.clear();
		initGui();
	}

	public void initGui() {
	}

	/**
	 * Handles mouse and keyboard input.
	 */
	public void handleInput() {
		// Queued mouse events are drained before keyboard events on every call.
		while (Mouse.next()) {
			handleMouseInput();
		}
		while (Keyboard.next()) {
			handleKeyboardInput();
		}
	}

	/**
	 * Handles mouse input.
	 */
	public void handleMouseInput() {
		if (Mouse.getEventButtonState()) {
			// LWJGL reports pixels with the origin at the bottom left, so both axes are scaled to
			// GUI units and Y is flipped. With a GUI of 427x240 on an 854x480 display, event (400,
			// 0) becomes (200, 239).
			mouseClicked((Mouse.getEventX() * width) / game.displayWidth,
					height - (Mouse.getEventY() * height)
							/ game.displayHeight - 1, Mouse.getEventButton());
		} else {
			mouseMovedOrUp((Mouse.getEventX() * width) / game.displayWidth,
					height - (Mouse.getEventY() * height)
							/ game.displayHeight - 1, Mouse.getEventButton());
		}
	}

	public void handleKeyboardInput() {
		if (Keyboard.getEventKeyState()) {
			// F11 is handled here and returned early, so it never reaches keyTyped.
			if (Keyboard.getEventKey() == Keyboard.KEY_F11) {
				game.toggleFullscreen();
				return;
			}
			keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
		}
	}

	public void tick() {
	}

	public void onGuiClosed() {
	}

	/**
	 * Draws the background with no texture offset.
	 */
	public void drawDefaultBackground() {
		drawBackground(0);
	}

	/**
	 * Draws a translucent gradient when a world is loaded, otherwise the
	 * textured background.
	 */
	public void drawBackground(int offset) {
		if (game.world != null) {
			drawGradientRect(0, 0, width, height, 0xc0101010, 0xd0101010);
		} else {
			drawFlatBackground(offset);
		}
	}

	/**
	 * Draws one of the background textures, tinted with a slowly shifting
	 * colour, with its texture shifted vertically by i.
	 */
	public void drawFlatBackground(int offset) {
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_FOG);
		CellPainter painter = CellPainter.instance;
		tickCounter++;
		if (tickCounter == 10L) {
			tickCounter = 0L;
			backgroundIndex = rand.nextInt(3);
		}
		GL11.glBindTexture(GL11.GL_TEXTURE_2D,
				game.textureManager.loadTexture((new StringBuilder())
						.append("/gui/background").append(backgroundIndex).append(".png")
						.toString()));
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		float f = 32F;
		painter.startDrawing();
		int j = 46;
		// This runs only on the frame where the counter has just wrapped, so the tint steps once
		// every 10 frames.
		if (tickCounter == 0L) {
			// Each step adds 0 to 45 to a colour channel. Past 255 the channel restarts at 0
			// instead of clamping.
			red += rand.nextInt(j);
			green += greenRandom.nextInt(j);
			blue += blueRandom.nextInt(j);
			if (red > 255) {
				red = 0;
			} else if (red < 0) {
				red = 255;
			}
			if (green > 255) {
				green = 0;
			} else if (green < 0) {
				green = 255;
			}
			if (blue > 255) {
				blue = 0;
			} else if (blue < 0) {
				blue = 255;
			}
		}
		painter.setColor(red, green, blue);
		// Texture coordinates are the size divided by 32, so the image repeats every 32 units. A
		// width of 320 tiles it ten times. i scrolls it vertically.
		painter.vertex(0.0D, height, 0.0D, 0.0D, (height / f) + offset);
		painter.vertex(width, height, 0.0D,
				width / f, (height / f) + offset);
		painter.vertex(width, 0.0D, 0.0D,
				width / f, 0 + offset);
		painter.vertex(0.0D, 0.0D, 0.0D, 0.0D, 0 + offset);
		painter.draw();
	}

	public boolean pausesGame() {
		return true;
	}

	public void confirmClicked(boolean flag, int i) {
	}

	public void refresh() {
	}
}
