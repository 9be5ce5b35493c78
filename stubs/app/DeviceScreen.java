// Stand-in for the host engine's screen of a device block (a furnace or dispenser).
package app;

import app.GameClient.app.gui.BaseMenuScreen;

public class DeviceScreen extends BaseMenuScreen {
	public final Inventory inventory;
	public final DeviceBlock device;

	public DeviceScreen(Inventory inventory, DeviceBlock device) {
		this.inventory = inventory;
		this.device = device;
	}
}
