// Stand-in for the host engine's storage block entity (a chest): slots that hold item stacks.
package app;

public class StorageBlock extends TileEntity {
}
