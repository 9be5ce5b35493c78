/*
 * Tests SmoothedValue.smooth from a fresh instance: an input of 4 with factor 1 gives 2 on the
 * first call.
 */
package app.GameClient.app.app;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SmoothedValueTest {

    @Test
    void firstStepIsHalvedByTheDampedMotion() {
        SmoothedValue value = new SmoothedValue();
        assertEquals(2.0F, value.smooth(4.0F, 1.0F));
    }

    @Test
    void laterStepsCloseTheGap() {
        SmoothedValue value = new SmoothedValue();
        value.smooth(4.0F, 1.0F);
        // The second call gives 2 even though the input dropped to 0, so the result depends on the
        // state left by the first call.
        assertEquals(2.0F, value.smooth(0.0F, 1.0F));
    }
}
