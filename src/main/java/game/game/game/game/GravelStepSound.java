/*
 * A StepSound whose getStepSound always returns 'step.gravel', whatever name the constructor was
 * given.
 */
package game.game.game.game;

import app.app.app.app.StepSound;

final class GravelStepSound
        extends StepSound {
    GravelStepSound(final String name, final float volume, final float pitch) {
        super(name, volume, pitch);
    }

    /**
     * Every block built from this class reports the gravel step sound.
     */
    @Override
    public String getStepSound() {
        return "step.gravel";
    }
}
