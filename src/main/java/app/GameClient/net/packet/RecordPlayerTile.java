/*
 * A tile entity that stores one record number and saves it under Record alongside the base tile
 * data.
 */
package app.GameClient.net.packet;

import app.CompoundTag;
import app.TileEntity;

public class RecordPlayerTile extends TileEntity {

    public int record;

    @Override
    public void readFromNBT(CompoundTag compound) {
        super.readFromNBT(compound);
        record = compound.getInt("Record");
    }

    @Override
    public void writeToNBT(CompoundTag compound) {
        // The superclass writes its fields before Record is added, the same order readFromNBT uses
        // when loading.
        super.writeToNBT(compound);

        // A zero or negative value writes no "Record" entry at all.
        if (record > 0) {
            compound.setInt("Record", record);
        }
    }
}
