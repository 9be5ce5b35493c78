/*
 * A biome that empties all three inherited spawn lists and registers only Enderman as a monster
 * spawn. Its sky colour ignores the temperature and always returns one fixed packed value.
 */
package app.GameClient.GameClient.GameClient;

import app.*;

public class SkyBiome extends Biome
{
    public SkyBiome(int id)
    {
        super(id);
        // Drops inherited entries so the single spawn entry below is all that remains.
        this.creatures.clear();
        this.monsters.clear();
        this.waterCreatures.clear();
        this.monsters.add(new SpawnEntry(Enderman.class, 10, 4, 4));
    }

    @Override
    public int getSkyColorByTemp(float value)
    {
        return 12632319;
    }
}
