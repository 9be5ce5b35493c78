/*
 * Client input handling layered over GameFrameGraph. clickMouse turns a left or right click into a
 * swing, attack, block click, item-on-block use or plain item use, depending on what
 * objectMouseOver points at. toggleFullscreen switches the LWJGL display between the desktop mode
 * and a windowed size. Clicks rely on the inherited player, playerController, world, frameRenderer
 * and objectMouseOver. Fullscreen relies on canvas, currentScreen and the display size fields.
 * clickCooldown throttles left clicks, and every right click that passes the check sets
 * rightClickDelay.
 */
package app.GameClient.GameClient;

import java.awt.Component;

import java.awt.Canvas;
import org.lwjgl.opengl.Display;
import app.*;
import app.GameClient.graphics.engine.*;
import app.GameClient.graphics.engine.RayHit;
import app.app.app.app.ItemStack;

public abstract class GameControls extends app.game.client.GameFrameGraph implements Runnable {
	public static final int bounceCount = 25;
	public static byte[] buffer = new byte[10485760];

	public GameControls(Component component, Canvas canvas, GameApplet applet, int width, int height, boolean fullscreen) {
		super(component, canvas, applet, width, height, fullscreen);
	}

    public static final String VERSION_STRING = "Unfirmial 34";
    /**
     * 10485760 bytes is 10 * 1024 * 1024, i.e. 10 MiB.
     */
    private int clickCooldown = 0;
    /**
     * Windowed size used by toggleFullscreen when there is no canvas. A value of 0 or less is
     * clamped to 1 there.
     */
    private int fallbackWidth;
    private int fallbackHeight;
    /**
     * Set to 6 by every right click that clickMouse handles, before any check of what is targeted.
     */
    protected int rightClickDelay = 0;

    // Handles a click of the given mouse button (0 = left, 1 = right) on the targeted object.
    protected void clickMouse(int button) {
        // Left clicks are ignored while clickCooldown is positive; right clicks always pass this
        // check.
        if (button != 0 || clickCooldown <= 0) {
            if (button == 0) {
                player.swingArm();
            }
            if (button == 1) {
                rightClickDelay = 6;
            }
            // Stays true unless using the item on a block succeeds, so a right click then falls
            // through to plain item use.
            boolean useItem = true;
            ItemStack stack = player.inventory.getSelectedStack();
            // With no target, a left click only sets the cooldown when the controller asks for a
            // delay. A right click goes on to plain item use below.
            if (objectMouseOver == null) {
                if (button == 0 && playerController.shouldDelayClick()) {
                    clickCooldown = 10;
                }
            } else if (objectMouseOver.type == HitType.ENTITY) {
                if (button == 0) {
                    playerController.attackEntity(player, objectMouseOver.entity);
                }
                if (button == 1) {
                    playerController.interactWithEntity(player, objectMouseOver.entity);
                }
            } else if (objectMouseOver.type == HitType.TILE) {
                int blockX = objectMouseOver.x;
                int blockY = objectMouseOver.y;
                int blockZ = objectMouseOver.z;
                int hitSide = objectMouseOver.side;
                if (button == 0) {
                    playerController.clickBlock(blockX, blockY, blockZ, objectMouseOver.side);
                } else {
                    // Stack size before use, compared afterwards to see whether the block use
                    // consumed or changed items.
                    int oldStackSize = stack != null ? stack.stackSize : 0;
                    if (playerController.useItemOnBlock(player, world, stack, blockX, blockY, blockZ, hitSide)) {
                        useItem = false;
                        player.swingArm();
                    }
                    // With nothing held, a right click on a tile ends here and skips the plain
                    // item-use step.
                    if (stack == null) {
                        return;
                    }
                    // A used-up stack is removed from the selected slot.
                    if (stack.stackSize == 0) {
                        player.inventory.stacks[player.inventory.selected] = null;
                    } else if (stack.stackSize != oldStackSize || playerController.isCreativeMode()) {
                        frameRenderer.heldItemRenderer.resetEquip();
                    }
                }
            }
            // Reached for misses, entity hits, and right clicks on tiles where useItemOnBlock
            // returned false. A left click never uses the item.
            if (useItem && button == 1) {
                // Read again because the slot may have been cleared above.
                ItemStack held = player.inventory.getSelectedStack();
                if (held != null && playerController.useItem(player, world, held)) {
                    frameRenderer.heldItemRenderer.resetEquipAfterUse();
                }
            }
        }
    }

    public void toggleFullscreen() {
        try {
            fullscreen = !fullscreen;
            // The flag is flipped first, so the branches below size the display for the new mode,
            // and setFullscreen at the end receives that mode.
            if (fullscreen) {
                Display.setDisplayMode(Display.getDesktopDisplayMode());
                displayWidth = Display.getDisplayMode().getWidth();
                displayHeight = Display.getDisplayMode().getHeight();
                // Sizes are kept at least 1, so nothing later receives a zero or negative
                // dimension.
                if (displayWidth <= 0) {
                    displayWidth = 1;
                }
                if (displayHeight <= 0) {
                    displayHeight = 1;
                }
            } else {
                // Windowed size comes from the canvas when there is one, else from the stored
                // fallback size.
                if (canvas != null) {
                    displayWidth = canvas.getWidth();
                    displayHeight = canvas.getHeight();
                } else {
                    displayWidth = fallbackWidth;
                    displayHeight = fallbackHeight;
                }
                if (displayWidth <= 0) {
                    displayWidth = 1;
                }
                if (displayHeight <= 0) {
                    displayHeight = 1;
                }
            }
            // Only an open screen is resized; sizes are set before switching fullscreen.
            if (currentScreen != null) {
                updateViewport(displayWidth, displayHeight);
            }
            Display.setFullscreen(fullscreen);
            Display.update();
        } catch (Exception e) {
            // Any exception from the display calls is printed and not rethrown. The flag and the
            // sizes set before the failure stay as they are.
            e.printStackTrace();
        }
    }
}
