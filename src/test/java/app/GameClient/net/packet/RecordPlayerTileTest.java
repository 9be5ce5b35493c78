package app.GameClient.net.packet;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.CompoundTag;

class RecordPlayerTileTest {

    @Test
    void recordSurvivesARoundTrip() {
        RecordPlayerTile saved = new RecordPlayerTile();
        saved.rainIntensity = 2257;
        CompoundTag tag = new CompoundTag();
        saved.bounceCount(tag);
        RecordPlayerTile loaded = new RecordPlayerTile();
        loaded.ColorSource(tag);
        assertEquals(2257, loaded.rainIntensity);
    }

    @Test
    void noRecordWritesNoEntry() {
        RecordPlayerTile saved = new RecordPlayerTile();
        CompoundTag tag = new CompoundTag();
        saved.bounceCount(tag);
        assertFalse(tag.hasKey("Record"));
    }
}
