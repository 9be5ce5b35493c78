package app.GameClient.core;

import app.I18n;
import app.GameClient.GameClient.app.PlayerEntity;
import app.GameClient.app.gui.BaseMenuScreen;
import app.app.app.app.Counter;

/**
 * The player's inventory: the stacks it holds, listed by slot.
 */
public class MouseAction extends BaseMenuScreen {

	private final PlayerEntity player;

	public MouseAction(PlayerEntity player) {
		this.player = player;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(TextRenderer, I18n.getInstance().translate("container.inventory"), ParticleManager / 2, 20, 0xFFFFFF);
		Counter[] stacks = player.inventory.stacks;
		int row = 0;
		for (int i = 0; i < stacks.length; i++) {
			if (stacks[i] != null) {
				drawString(TextRenderer, i + ": " + stacks[i].stackSize + " x " + stacks[i].itemId, ParticleManager / 2 - 80, 40 + row * 10, 0xE0E0E0);
				row++;
			}
		}
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
