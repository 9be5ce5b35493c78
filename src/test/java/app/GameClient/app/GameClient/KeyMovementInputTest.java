/*
 * Checks how KeyMovementInput turns pressed bindings in GameSettings into forward and strafe
 * values and flags on each update. Forward and left give 1 each, and opposite keys sum to zero and
 * clear moving. Sneak scales the forward value to 0.3, while the jump and sneak states are copied
 * through.
 */
package app.GameClient.app.GameClient;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.GameSettings;

class KeyMovementInputTest {

    @Test
    void forwardAndLeftKeysGiveFullInput() {
        GameSettings options = new GameSettings(null, null);
        options.keyBindForward.pressed = true;
        options.keyBindLeft.pressed = true;
        KeyMovementInput input = new KeyMovementInput(options);
        // update receives null here; the pressed key states alone decide the result.
        input.update(null);
        assertEquals(1.0F, input.moveForward);
        // Left counts as positive strafe.
        assertEquals(1.0F, input.moveStrafe);
        assertTrue(input.moving);
    }

    @Test
    void opposingKeysCancel() {
        GameSettings options = new GameSettings(null, null);
        options.keyBindForward.pressed = true;
        options.keyBindBack.pressed = true;
        KeyMovementInput input = new KeyMovementInput(options);
        input.update(null);
        assertEquals(0.0F, input.moveForward);
        assertFalse(input.moving);
    }

    @Test
    void sneakScalesInputAndJumpIsRead() {
        GameSettings options = new GameSettings(null, null);
        options.keyBindForward.pressed = true;
        options.keyBindSneak.pressed = true;
        options.keyBindJump.pressed = true;
        KeyMovementInput input = new KeyMovementInput(options);
        input.update(null);
        // With sneak held, 1.0 becomes 0.3, checked with a tolerance because the float product
        // need not be exact.
        assertEquals(0.3F, input.moveForward, 1.0E-6F);
        assertTrue(input.sneak);
        assertTrue(input.jump);
    }
}
