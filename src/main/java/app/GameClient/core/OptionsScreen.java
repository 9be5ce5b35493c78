/*
 * Lays out the controls in a two-column grid under a centred title and reacts to the render
 * distance and Done buttons. Slider changes are left to the slider buttons themselves. Each
 * button's id is its option's ordinal, so a click is matched to its option by id, with 200 set
 * aside for Done.
 */
package app.GameClient.core;

import GameClient.GameClient.GameClient.GameClient.GuiButton;
import GameClient.GameClient.GameClient.GameClient.SliderButton;
import app.GameSettings;
import app.I18n;
import app.Option;
import app.GameClient.app.gui.BaseMenuScreen;

/**
 * The options: a slider for each slider setting, a button that steps the render distance, and Done
 * back to the screen it was opened from.
 */
public class OptionsScreen extends BaseMenuScreen {

	/** The settings the sliders change. */
	private static final Option[] SLIDERS = { Option.MUSIC, Option.SOUND, Option.SENSITIVITY };

	private final BaseMenuScreen parent;
	private final GameSettings settings;

	public OptionsScreen(BaseMenuScreen parent, GameSettings settings) {
		this.parent = parent;
		this.settings = settings;
	}

	@Override
	public void initGui() {
		for (int i = 0; i < SLIDERS.length; i++) {
			Option option = SLIDERS[i];
			// i % 2 picks the column, 160 pixels apart, and i >> 1 picks the row, 24 pixels apart;
			// the third slider (i = 2) starts the second row in the left column.
			buttons.add(new SliderButton(option.ordinal(), width / 2 - 155 + i % 2 * 160, height / 6 + 24 * (i >> 1),
					option, settings.getLabel(option), settings.getValue(option)));
		}
		// The render distance button takes the grid place after the last slider.
		int i = SLIDERS.length;
		// With three sliders, i = 3 puts this button in the right column of the second row, next
		// to the third slider.
		buttons.add(new GuiButton(Option.RENDER_DISTANCE.ordinal(), width / 2 - 155 + i % 2 * 160, height / 6 + 24 * (i >> 1), 150, 20,
				settings.getLabel(Option.RENDER_DISTANCE)));
		buttons.add(new GuiButton(200, width / 2 - 100, height / 6 + 168, I18n.getInstance().translate("gui.done")));
	}

	@Override
	protected void buttonClicked(GuiButton button) {
		// Clicks on disabled buttons are ignored.
		if (!button.enabled) {
			return;
		}
		if (button.id == Option.RENDER_DISTANCE.ordinal()) {
			// The setting is stepped by 1, and the label is read again so the button shows the new
			// value.
			settings.setOptionValue(Option.RENDER_DISTANCE, 1);
			button.displayString = settings.getLabel(Option.RENDER_DISTANCE);
		}
		if (button.id == 200) {
			// Done returns to the screen that opened the options.
			game.setScreen(parent);
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(fontRenderer, I18n.getInstance().translate("options.title"), width / 2, 20, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
