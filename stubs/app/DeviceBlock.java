// Stand-in for the host engine's device block entity, here the furnace's: an input and an output
// slot. While the input has a smelting result (Registry) and the output has room for it, one input
// item becomes that result every 200 world ticks. It burns no fuel.
package app;

import app.GameClient.core.engine.SmeltingRecipes;
import app.app.app.app.ItemStack;

public class DeviceBlock extends TileEntity {
	// The input (0) and the output (1).
	public final Anchor slots = new DefaultAnchor(2);
	private int cookTicks;

	@Override
	public void updateEntity() {
		ItemStack input = slots.getItem(0);
		ItemStack output = slots.getItem(1);
		ItemStack result = input == null ? null : SmeltingRecipes.getInstance().getResult(input.itemId);
		if (result == null || output != null
				&& (!output.isSameItem(result) || output.stackSize + result.stackSize > output.getMaxStackSize())) {
			cookTicks = 0;
		} else if (++cookTicks == 200) {
			cookTicks = 0;
			if (output == null) {
				slots.setItem(1, result.copy());
			} else {
				output.stackSize += result.stackSize;
			}
			if (--input.stackSize == 0) {
				slots.setItem(0, null);
			}
		}
	}
}
