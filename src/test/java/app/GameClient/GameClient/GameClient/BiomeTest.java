package app.GameClient.GameClient.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.CreatureType;
import app.Enderman;
import app.SpawnEntry;

class BiomeTest {

    @Test
    void skyHasOnlyEndermenUnderItsOwnColour() {
        assertEquals(1, Biome.SKY.getSpawnList(CreatureType.monster).size());
        assertEquals(Enderman.class, ((SpawnEntry) Biome.SKY.getSpawnList(CreatureType.monster).get(0)).entityClass);
        assertTrue(Biome.SKY.getSpawnList(CreatureType.creature).isEmpty());
        assertEquals(0xC0C0FF, Biome.SKY.getSkyColorByTemp(0.5F));
    }
}
