// Stand-in for the host engine's device block entity (a furnace or dispenser).
package app;

public class DeviceBlock extends TileEntity {
}
