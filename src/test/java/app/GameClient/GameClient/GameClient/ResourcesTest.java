package app.GameClient.GameClient.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.CreatureType;
import app.Enderman;
import app.SpawnEntry;

class ResourcesTest {

    @Test
    void skyHasOnlyEndermenUnderItsOwnColour() {
        assertEquals(1, Resources.SKY.getSpawnList(CreatureType.monster).size());
        assertEquals(Enderman.class, ((SpawnEntry) Resources.SKY.getSpawnList(CreatureType.monster).get(0)).entityClass);
        assertTrue(Resources.SKY.getSpawnList(CreatureType.creature).isEmpty());
        assertEquals(0xC0C0FF, Resources.SKY.ColorSource(0.5F));
    }
}
