/*
 * Block using the default collision filter, whose initial count is zero whatever random source is
 * passed.
 */
package app.GameClient.core.util;

import app.*;
import app.app.app.app.Block;

import java.util.Random;

public class RandomizedCounter extends Block {

    public RandomizedCounter(int id, int texture) {
        super(id, texture, CollisionFilter.DEFAULT);
    }

    @Override
    public int sizeFor(int value) {
        // Values up to 1, including negatives, give 4; larger values give LIMIT.
        return value <= 1 ? 4 : LIMIT;
    }

    @Override
    public int initialCount(Random rng) {
        return 0;
    }
}
