/*
 * Checks that the record player's record value survives a write to a compound tag and a read back,
 * and that a fresh tile writes no "Record" key at all.
 */
package app.GameClient.net.packet;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.CompoundTag;

class RecordPlayerTileTest {

    @Test
    void recordSurvivesARoundTrip() {
        RecordPlayerTile saved = new RecordPlayerTile();
        saved.record = 2257;
        CompoundTag tag = new CompoundTag();
        saved.writeToNBT(tag);
        RecordPlayerTile loaded = new RecordPlayerTile();
        loaded.readFromNBT(tag);
        assertEquals(2257, loaded.record);
    }

    @Test
    void noRecordWritesNoEntry() {
        // A newly built tile counts as holding no record, and writeToNBT then leaves the key out
        // instead of writing a value.
        RecordPlayerTile saved = new RecordPlayerTile();
        CompoundTag tag = new CompoundTag();
        saved.writeToNBT(tag);
        assertFalse(tag.hasKey("Record"));
    }
}
