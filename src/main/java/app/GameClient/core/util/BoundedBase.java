package app.GameClient.core.util;

import app.GameClient.GameClient.GameClient.Resources;

public class BoundedBase extends Resources {
    /**
     * Protected, so only subclasses and package classes can construct it.
     */
    protected BoundedBase(int capacity) {
        super(capacity);
    }
}
