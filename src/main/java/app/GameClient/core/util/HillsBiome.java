/*
 * A biome subtype that adds nothing to Biome beyond passing its id to the superclass.
 */
package app.GameClient.core.util;

import app.GameClient.GameClient.GameClient.Biome;

public class HillsBiome extends Biome {
    /**
     * Protected, so only subclasses and package classes can construct it.
     */
    protected HillsBiome(int id) {
        super(id);
    }
}
