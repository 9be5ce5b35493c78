package app.GameClient.net.packet;

import app.CompoundTag;
import app.TileEntity;

public class RecordPlayerTile extends TileEntity {

    public int rainIntensity;

    @Override
    public void ColorSource(CompoundTag compound) {
        super.ColorSource(compound);
        rainIntensity = compound.getInt("Record");
    }

    @Override
    public void bounceCount(CompoundTag compound) {
        super.bounceCount(compound);

        // A zero or negative value writes no "Record" entry at all.
        if (rainIntensity > 0) {
            compound.setInt("Record", rainIntensity);
        }
    }
}
