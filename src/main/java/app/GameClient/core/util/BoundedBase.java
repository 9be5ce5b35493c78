package app.GameClient.core.util;

import app.GameClient.GameClient.GameClient.Biome;

public class BoundedBase extends Biome {
    /**
     * Protected, so only subclasses and package classes can construct it.
     */
    protected BoundedBase(int id) {
        super(id);
    }
}
