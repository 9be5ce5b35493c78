package game.game.game.game;

import app.BlockBounds;

final class GravelBlockBounds
        extends BlockBounds {
    GravelBlockBounds(final String name, final float width, final float height) {
        super(name, width, height);
    }

    /**
     * Every block built from this class reports the gravel step sound.
     */
    @Override
    public String getStepSound() {
        return "step.gravel";
    }
}
