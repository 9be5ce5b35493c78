/*
 * Exposes one static shortcut that delegates choosing a random myth type to MobSelector.
 */
package app.app.app.app;

import app.GameClient.world.gen.MobSelector;

/**
 * Random picks among the myth types.
 */
public final class MobTypes {

    /** A random myth type from the spawn pool; UNDEFINED only if the pool is empty. */
    public static MobType randomType() {
        return MobSelector.pickSpawnable();
    }
}
