package app.GameClient.net.packet;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.CompoundTag;

class RecordCompoundTest {

    @Test
    void recordSurvivesARoundTrip() {
        RecordCompound saved = new RecordCompound();
        saved.rainIntensity = 2257;
        CompoundTag tag = new CompoundTag();
        saved.bounceCount(tag);
        RecordCompound loaded = new RecordCompound();
        loaded.ColorSource(tag);
        assertEquals(2257, loaded.rainIntensity);
    }

    @Test
    void noRecordWritesNoEntry() {
        RecordCompound saved = new RecordCompound();
        CompoundTag tag = new CompoundTag();
        saved.bounceCount(tag);
        assertFalse(tag.hasKey("Record"));
    }
}
